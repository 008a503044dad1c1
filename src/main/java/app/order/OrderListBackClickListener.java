/*
 * Click handler for the back button on the order list screen. It hands every click to the
 * activity's own back handling, so pressing the control acts like the system back key.
 */
package app.order;

import android.view.View;

import com.brivotec.chatroom.order.OrderListActivity;

public final class OrderListBackClickListener implements View.OnClickListener {
    public final OrderListActivity activity;

    public OrderListBackClickListener(OrderListActivity orderListActivity) {
        this.activity = orderListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
