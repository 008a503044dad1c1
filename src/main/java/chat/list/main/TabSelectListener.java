/*
 * Keeps a MainChatRoomFragment's tab strip styled and reported: the selected tab gets the selected
 * text size and green color, unselected tabs go back to grey, and each selection logs an analytics
 * event before the fragment updates its selected tab and re-enables auto-refresh.
 */
package chat.list.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.parser.AppUtils;
import app.chat.R;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chat.stats.ChatRoomAnalytics;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.chat.list.main.MainChatRoomFragment;

public class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final MainChatRoomFragment fragment;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // A reselect runs the full selection path, so tapping the current tab logs the event again
        // and clears autoRefreshDisabled.
        onTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        MainChatRoomFragment mainChatRoomFragment = this.fragment;
        int savedTabIndex = mainChatRoomFragment.initialTabIndex;
        ChatRoomMenuHelper.updateTabStyle(customView, false, mainChatRoomFragment.getTitleTextSize(false), R.color.color_333333, true);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        String tabName;
        this.fragment.selectedTab = tab;
        View customView = tab.getCustomView();
        ChatRoomMenuHelper.updateTabStyle(customView, true, this.fragment.getTitleTextSize(true), R.color.color_29cc96, true);
        // Analytics are sent only when the custom view carries a String tag; without one, the
        // styling and the fragment update still happen.
        if (customView != null && (customView.getTag() instanceof String)) {
            String tag = customView.getTag().toString();
            // Map the localized tab title to its analytics name
            if (!TextUtils.isEmpty(tag)) {
                String following = AppUtils.getAppContext().getString(R.string.following);
                String trending = AppUtils.getAppContext().getString(R.string.trending);
                String gaming = AppUtils.getAppContext().getString(R.string.gaming);
                // Tags are compared with localized strings, so a tag equal to the text of
                // R.string.trending maps to "trending", while an unmatched or empty tag logs an
                // empty name.
                if (following.equals(tag)) {
                    tabName = "following";
                } else {
                    tabName = trending.equals(tag) ? "trending" : gaming.equals(tag) ? "gaming" : "";
                }
            } else {
                tabName = "";
            }
            Bundle bundle = new Bundle();
            bundle.putString("name", tabName);
            if (!TextUtils.isEmpty("")) {
                bundle.putString("from", "");
            }
            ChatRoomAnalytics.logEvent("click_chatroom_sub_tab", bundle);
        }
        // The flag is cleared after the update, which ends the disabled state that
        // SelectTabRunnable sets before selecting a tab.
        this.fragment.updateSelectedTab();
        this.fragment.autoRefreshDisabled = false;
    }

    public TabSelectListener(MainChatRoomFragment mainChatRoomFragment) {
        this.fragment = mainChatRoomFragment;
    }
}
