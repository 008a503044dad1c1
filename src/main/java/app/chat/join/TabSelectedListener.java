/*
 * Keeps the join dialog's tab styling in step with selection by restyling each tab as selected or
 * unselected when it changes.
 */
package app.chat.join;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.chat.join.ChatRoomJoinDialog;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    final ChatRoomJoinDialog dialog;
    public TabSelectedListener(ChatRoomJoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        dialog.styleTab(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        dialog.styleTab(tab, false);
    }

    /**
     * Reselecting leaves the tab as it is, since it already has the selected style.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
