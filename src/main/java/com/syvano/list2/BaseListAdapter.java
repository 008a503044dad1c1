/*
 * RecyclerView adapter base that owns a list of items and keeps the view notified as items are
 * added, removed or cleared. Subclasses supply the view holders and bindItem, which receives the
 * position and the item looked up by getItem. A subclass opts into clicks by calling
 * bindClickListener while binding, which forwards to the listener set with setOnItemClickListener.
 */
package com.syvano.list2;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvano.utils.CollectionUtils;
import com.syvano.list.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<D, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    protected final List<D> items = new ArrayList<>();
    protected OnItemClickListener<D> itemClickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected View inflateItemView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public final void onBindViewHolder(V v, int position) {
        bindItem(v, position, getItem(position));
    }

    protected abstract void bindItem(V v, int position, D data);

    /**
     * The listener reports the item captured at bind time and the holder's position at click time.
     */
    protected void bindClickListener(V v, final D item, final int position) {
        v.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The listener is read at click time, so one set after binding still receives
                    // clicks.
                    itemClickListener.onItemClick(item, v.getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener<D> listener) {
        itemClickListener = listener;
    }

    public void addItem(D item) {
        if (item == null) {
            return;
        }
        int size = items.size();
        items.add(item);
        notifyItemRangeInserted(size, 1);
    }

    public void addItems(List<D> data) {
        if (!CollectionUtils.isNotEmpty(data)) {
            return;
        }
        int oldSize = items.size();
        items.addAll(data);
        // Appending to an empty list uses a full refresh; otherwise, for 5 existing items and 3
        // new ones, positions 5 to 7 are reported inserted.
        if (oldSize > 0) {
            notifyItemRangeInserted(oldSize, data.size());
        } else {
            notifyDataSetChanged();
        }
    }

    public void addItemFirst(D item) {
        if (item == null) {
            return;
        }
        items.add(0, item);
        notifyItemRangeInserted(0, 1);
    }

    public void addItemsFirst(List<D> data) {
        if (!CollectionUtils.isNotEmpty(data)) {
            return;
        }
        // With existing items the new block goes in front as an insert at 0; an empty list just
        // takes the data and fully refreshes.
        if (items.size() > 0) {
            items.addAll(0, data);
            notifyItemRangeInserted(0, data.size());
        } else {
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void removeItem(D item) {
        // Removes only the first equal element and refreshes everything, even when nothing
        // matched.
        items.remove(item);
        notifyDataSetChanged();
    }

    public D getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public List<D> getItems() {
        // Returns the live backing list, so changes made through it bypass the notifications
        // above.
        return items;
    }

    public D getLastItem() {
        int size = items.size();
        if (size < 1) {
            return null;
        }
        return items.get(size - 1);
    }

    public D getFirstItem() {
        if (items.size() > 0) {
            return items.get(0);
        }
        return null;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}
