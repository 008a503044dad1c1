/*
 * Hosts the order list for one chat room. The router fills chatRoomId, and initViews styles the
 * title bar, wires the back button and places one OrderListFragment into the container. The room
 * id reaches the fragment through its arguments bundle, so a recreated fragment can read it again.
 */
package com.brivotec.chatroom.order;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.chatroom.ColorResources;
import app.chatroom.entry.StoreLayoutIds;
import app.chatroom.entry.StringResources;
import app.chatroom.entry.ViewIds;
import app.order.OrderListBackClickListener;

import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;

@XPath
public final class OrderListActivity extends DialCompatActivity {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
    }

    @XParam
    public String chatRoomId = "";

    @Override
    public int getLayoutId() {
        return StoreLayoutIds.activity_title_layout;
    }

    @Override
    public void initViews() {
        TextView titleTextView = (TextView)this.findViewById(ViewIds.title_textview);
        if (titleTextView != null) {
            titleTextView.setText(StringResources.chat_room_orders_title);
        }

        View titleLayout = this.findViewById(ViewIds.title_layout);
        if (titleLayout != null) {
            titleLayout.setBackgroundResource(ColorResources.ui_color_ffffff);
        }

        View viewBack = this.findViewById(ViewIds.back_button);
        if (viewBack != null) {
            viewBack.setOnClickListener(new OrderListBackClickListener(this));
        }

        // When the container already holds a fragment, such as one restored after recreation,
        // adding another would stack a second list over it.
        if (this.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) != null) {
            return;
        }
        OrderListFragment childFragment = new OrderListFragment();
        // Runs before the transaction so the id is in the arguments before the fragment is
        // attached.
        childFragment.setOrderId(this.chatRoomId);
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Does not throw if the activity state was already saved, but the add can then be lost.
        ft.add(ViewIds.fragment_container, childFragment).commitAllowingStateLoss();
    }

    public void _$_clearFindViewByIdCache() {
    }
}
