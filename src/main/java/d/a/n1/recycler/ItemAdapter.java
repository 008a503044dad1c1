/*
 * Base RecyclerView adapter that keeps its data in an in-memory list and reports each list change
 * to RecyclerView with the matching notify call. Binding hands the item and position to the
 * holder, then attaches a fresh ItemClickListener. That listener forwards the click to whatever
 * ClickListener is set at the moment of the click. Subclasses supply onCreateViewHolder and can
 * use inflate to build item views.
 */
package d.a.n1.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickListener;
import app.ui.holder.ItemViewHolder;
import app.parser.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that binds a list of items to {@link ItemViewHolder}s and reports item clicks to a {@link ClickListener}.
 *
 * @param <D> type of data
 * @param <V> type of ViewHolder
 */
public abstract class ItemAdapter<D, V extends ItemViewHolder<D>> extends RecyclerView.Adapter<V> {
    
    /**
     * getItemCount, getItem, first and last all read this list directly, so changes made to it
     * from elsewhere need a notify call before the view shows them.
     */
    public final List<D> items = new ArrayList<>();
    public ClickListener<D> listener;
    
    @Override
    public void onBindViewHolder(V holder, int position) {
        if (holder != null) {
            // getItem returns null for an out-of-range position, so a holder may be given a null
            // item.
            D item = getItem(position);
            holder.attachItem(item, position);
            bindClickListener(holder, item, position);
        }
    }
    
    public void bindClickListener(V holder, D item, int position) {
        View view = holder.itemView;
        if (view != null) {
            // The listener captures the item as of this bind; it reads the adapter's listener and
            // the holder's current position only when clicked.
            holder.setOnClickListener(new ItemClickListener(this, item, holder));
        }
    }
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    public void addFirst(D item) {
        if (item != null) {
            items.add(0, item);
            notifyItemRangeInserted(0, 1);
        }
    }
    
    public void addAll(List<D> list) {
        if (AppUtils.isNotEmptyCollection(list)) {
            int originalSize = this.items.size();
            items.addAll(list);
            // The sizes are equal only when the list was empty before. Example: adding 3 items to
            // 0 gives 3 == 3 and a full refresh, while adding 3 to 5 reports 3 insertions starting
            // at 5.
            if (items.size() == list.size()) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(originalSize, list.size());
            }
        }
    }
    
    /** Same as addAll(list). */
    public void addItems(List<D> list) {
        addAll(list);
    }

    /** Same as addAll(list). */
    public void addItemSync(List<D> list) {
        addAll(list);
    }

    public void addAllFirst(List<D> list) {
        if (AppUtils.isNotEmptyCollection(list)) {
            // The new items go ahead of the current ones, shifting those down by list.size().
            items.addAll(0, list);
            notifyItemRangeInserted(0, list.size());
        }
    }
    
    public void add(D item) {
        if (item != null) {
            int originalSize = this.items.size();
            this.items.add(item);
            notifyItemRangeInserted(originalSize, 1);
        }
    }
    
    public void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }
    
    public D first() {
        return items.size() > 0 ? items.get(0) : null;
    }
    
    public D last() {
        int size = items.size();
        return size >= 1 ? items.get(size - 1) : null;
    }
    
    public View inflate(int id, ViewGroup parent) {
        // attachToRoot false leaves attaching to RecyclerView but still applies the parent's
        // layout params.
        return LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
    }
    
    public void setListener(ClickListener<D> listener) {
        // ItemClickListener reads this at click time, so replacing it also affects holders that
        // are already bound.
        this.listener = listener;
    }
    
    public D getItem(int position) {
        D item = null;
        if (position >= 0 && position < items.size()) {
            item = items.get(position);
        }
        return item;
    }
    
    public void removeAt(int index) {
        // An out-of-range index is ignored instead of throwing.
        if (index >= 0 && index < items.size()) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }
    
    public void remove(D item) {
        // Removes only the first equal item, and refreshes everything even when nothing matched.
        items.remove(item);
        notifyDataSetChanged();
    }
}
