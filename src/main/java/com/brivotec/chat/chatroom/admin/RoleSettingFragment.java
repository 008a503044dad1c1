/*
 * Builds a fixed-top-tab page for managing room members, with pages from an admin-setting pager
 * adapter for the given room and an initial tab chosen by index.
 */
package com.brivotec.chat.chatroom.admin;

import android.os.Bundle;

import androidx.viewpager.widget.PagerAdapter;

import com.brivotec.ui.fragments.toptab.TopFixedTabFragment;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chatroom.admin.AdminSettingPagerAdapter;

public class RoleSettingFragment extends TopFixedTabFragment {
    public static final int DEFAULT_INDEX = 0;
    public String roomId;
    public int index;

    @Override
    public PagerAdapter createPagerAdapter() {
        return new AdminSettingPagerAdapter(getChildFragmentManager(), roomId);
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_admin_and_host_setting;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        titleView.setText(StringResources.room_setting_member_manager);
        // The index is used only when it lies from 0 to the page count minus one; with three
        // pages, index 2 selects the last tab and index 3 is ignored. Offscreen limit 2 keeps up
        // to two pages on each side alive, and the tab switch is posted on the pager with a 200 ms
        // delay.
        if(viewPager != null && index >= 0 && index < viewPager.getAdapter().getCount()){
            viewPager.setOffscreenPageLimit(2);
            viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(index);
                }
            }, 200);
        }
    }
}
