package d.a.n1.recycler;

import android.view.View;

import app.util2.SingleClickListener;
import app.callback.ClickListener;

/**
 * Click handler created per binding for one item and its position.
 */
public class ItemClickListener extends SingleClickListener {
    public final ItemAdapter itemAdapter;
    public final Object item;
    public final int position;
    
    public ItemClickListener(ItemAdapter itemAdapter, Object item, int position) {
        this.itemAdapter = itemAdapter;
        this.item = item;
        this.position = position;
    }
    
    @Override
    public void onSingleClick(View target) {
        // Read at click time, so setListener after binding still applies; with no listener, clicks
        // are dropped.
        ClickListener clickListener = itemAdapter.listener;
        if (clickListener != null) {
            clickListener.onClick(item, position);
        }
    }
}
