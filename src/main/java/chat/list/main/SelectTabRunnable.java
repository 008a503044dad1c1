/*
 * Deferred step that selects a MainChatRoomFragment's initial tab while marking auto-refresh as
 * disabled.
 */
package chat.list.main;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.chat.list.main.MainChatRoomFragment;

public final class SelectTabRunnable implements Runnable {
    public final MainChatRoomFragment fragment;

    @Override
    public void run() {
        MainChatRoomFragment mainChatRoomFragment = this.fragment;
        // TabSelectListener.onTabSelected clears this flag at its end, also on reselect; if no tab
        // exists at initialTabIndex, the flag stays set.
        mainChatRoomFragment.autoRefreshDisabled = true;
        TabLayout.Tab tabAt = mainChatRoomFragment.tabLayout.getTabAt(mainChatRoomFragment.initialTabIndex);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    public SelectTabRunnable(MainChatRoomFragment fragment) {
        this.fragment = fragment;
    }
}
