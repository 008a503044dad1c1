/*
 * Base for tag adapters. It keeps the caller's item list as given and a set of selected positions,
 * and subclasses build each item's view in getView.
 */
package app.tagflow;

import android.view.View;

import com.brivotec.widget.flow.FlowLayout;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {

    @Deprecated
    public HashSet<Integer> selectedPositions = new HashSet<>();

    public List<T> items;

    public TagAdapter(List<T> items) {
        this.items = items;
    }


    public abstract View getView(FlowLayout parent, int position, T t);

}
