/*
 * Click handler for one row of a DialogListAdapter, holding that row's position and item and
 * reporting the click back through the adapter.
 */
package app.common.ui;

import android.view.View;

import app.callback.ClickListener;
import app.util2.SingleClickListener;

public class ItemClickListener extends SingleClickListener {
    public final DialogListAdapter adapter;
    public final int position;
    public final Object item;

    public ItemClickListener(DialogListAdapter adapter, int position, Object item) {

        super();

        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onSingleClick(View v) {
        DialogListAdapter adapter = this.adapter;
        int position = this.position;

        // The selection is stored before the listener runs, so the listener already sees the new
        // selectedPosition. notifyDataSetChanged then rebinds every row, so both the previously
        // selected row and the newly selected row redraw their state.
        adapter.selectedPosition = position;
        ClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onClick(item, position);
        }
        adapter.notifyDataSetChanged();
    }
}
