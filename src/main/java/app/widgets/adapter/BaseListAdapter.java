/*
 * Base for list adapters over a list that may be null, with a set of selected positions for
 * subclasses to use.
 */
package app.widgets.adapter;

import java.util.HashSet;
import java.util.List;

public abstract class BaseListAdapter<T> {
    public HashSet<Integer> selectedPositions = new HashSet();

    public List<T> data;

    public BaseListAdapter(List<T> list) {
        this.data = list;
    }

    /**
     * A null list counts as 0 items.
     */
    public int getCount() {
        List<T> list = this.data;
        return list == null ? 0 : list.size();
    }

    /**
     * Unlike getCount, this has no null check, so callers keep position within 0 to getCount() -
     * 1.
     */
    public T getItem(int position) {
        return this.data.get(position);
    }
}
