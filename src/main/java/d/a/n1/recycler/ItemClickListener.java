package d.a.n1.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.SingleClickListener;
import app.callback.ClickListener;

/**
 * Click handler created per binding for one item; the position is read from its holder when clicked.
 */
public class ItemClickListener extends SingleClickListener {
    public final ItemAdapter itemAdapter;
    public final Object item;
    public final RecyclerView.ViewHolder holder;
    
    public ItemClickListener(ItemAdapter itemAdapter, Object item, RecyclerView.ViewHolder holder) {
        this.itemAdapter = itemAdapter;
        this.item = item;
        this.holder = holder;
    }
    
    @Override
    public void onSingleClick(View target) {
        // Read at click time, so setListener after binding still applies; with no listener, clicks
        // are dropped.
        ClickListener clickListener = itemAdapter.listener;
        if (clickListener != null) {
            clickListener.onClick(item, holder.getAdapterPosition());
        }
    }
}
