/*
 * Restyles recharge tabs as the selection changes and logs when the second tab is selected. A
 * selected tab's custom view gets the flag true and size 16, an unselected one false and size 14.
 * Tabs without a custom view are left unstyled.
 */
package app.recharge.alaska;

import com.google.android.material.tabs.TabLayout;
import com.video.live.ui.me.recharge.AlaskaRechargeActivity;
import com.video.mini.R;

import app.analytics.events.CallEvents;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.home.tabs.EmptyTabSelectedListener;

public class RechargeTabListener extends EmptyTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        final int position = tab.getPosition();
        if (tab.getCustomView() != null) {
            ChatRoomMenuHelper.updateTabStyle(tab.getCustomView(), true, 16, R.color.ui_color_ffffff, true);
        }
        // Positions are zero-based, so 1 is the second tab; the event fires on every selection of
        // it, not only the first.
        if (position == 1) {
            CallEvents.trackEvent("show_gold_exchange_page", null);
        }
    }

    public RechargeTabListener(AlaskaRechargeActivity activity) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            ChatRoomMenuHelper.updateTabStyle(tab.getCustomView(), false, 14, R.color.ui_color_ffffff, true);
        }
    }
}
