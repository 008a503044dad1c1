package app.ui.widget;

import android.view.View;

import app.callback.ClickListener;
import app.ui.count.CountProvider;
import app.ui.holder.ItemViewHolder;
import app.util2.SingleClickListener;
import app.widget.adapter.MultiTypeAdapter;

/**
 * Reports each click to onItemClickCallback first, then to the older listener if set.
 */
public class ItemClickAdapter<D, V extends ItemViewHolder<D>> extends MultiTypeAdapter<D, V> {
    public ItemClickCallback<D> onItemClickCallback;

    /**
     * Kept for the older listener, which still fires after onItemClickCallback.
     */
    @Override
    @Deprecated
    public void setItemClickListener(ClickListener<D> listener) {
        this.listener = listener;
    }

    public ItemClickAdapter() {
        super();
    }

    public ItemClickAdapter(CountProvider<D> countProvider) {
        super(countProvider);
    }

    @Override
    public void bindClickListener(ItemViewHolder holder, Object item, int position) {
        // The adapter's item list is raw, so the item is cast back to D here.
        D data = (D) item;
        // Holders without an item view get no click handler.
        if (holder.itemView == null) return;
        // data is captured at bind time; the position is read from the holder at click time. Both
        // go to both receivers.
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickCallback != null) {
                    onItemClickCallback.onItemClick(v, data, holder.getAdapterPosition());
                }
                if (ItemClickAdapter.this.listener != null) {
                    ItemClickAdapter.this.listener.onClick(data, holder.getAdapterPosition());
                }
            }
        });
    }
}
