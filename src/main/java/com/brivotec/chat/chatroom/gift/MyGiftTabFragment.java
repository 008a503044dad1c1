/*
 * Builds a two-tab gift history pager, with received gifts in the first tab and sent gifts in the
 * second. After the widgets are set up, it can switch to the tab given by initialTab.
 */
package com.brivotec.chat.chatroom.gift;

import android.os.Bundle;

import com.brivotec.gift.sdk.history.GiftHistoryFragment;
import com.brivotec.gift.sdk.history.GiftTabFragment;

import app.chat.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class MyGiftTabFragment extends GiftTabFragment {
    /**
     * This is the tab to select once the pager is laid out. A value of 0 or one outside the
     * pager's child count leaves the default tab.
     */
    public int initialTab;

    @Override
    public int getContentLayout() {
        return LayoutIds.gift_tab_layout;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        // The work is posted so it runs after the pager has its children. The isAdded check skips
        // it if the fragment was detached in the meantime.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()){
                    return;
                }
                // For example, initialTab 1 with two children selects the sent tab.
                if (initialTab>0&&initialTab<viewPager.getChildCount()){
                    viewPager.setCurrentItem(initialTab);
                }
            }
        });
    }

    @Override
    public List<GiftHistoryFragment> buildFragments() {
        // List order fixes the tab index: 0 is received and 1 is sent, matching the currentItem
        // passed to MyGiftActivity.start.
        GiftHistoryFragment receiveFragment = GiftHistoryFragment.create(user, 0).setEmptyViewLayout(LayoutIds.layout_empty_receive_gift);
        GiftHistoryFragment sendFragment = GiftHistoryFragment.create(user, 1).setEmptyViewLayout(LayoutIds.layout_empty_send_gift);

        List<GiftHistoryFragment> fragments = new ArrayList<>();
        fragments.add(receiveFragment);
        fragments.add(sendFragment);
        return fragments;
    }
}
