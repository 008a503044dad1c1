/*
 * Base for bottom dialogs that show a tabbed pager. Subclasses supply the fragments and tab
 * titles. initViews fills a TabPagerAdapter and calls setupTabs, which links the tab strip to the
 * pager and titles each tab. The dialog is two thirds of the screen height. A main-looper handler
 * is cleared when the view is destroyed, so tasks posted on it do not run afterwards.
 */
package com.brivotec.chat.chatroom.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import chat.list.main.TabPagerAdapter;
import app.util2.DeviceInfo;

public abstract class BaseChatRoomDialog extends BaseRoomBottomDialog {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;

    public View dividerView;
    public TextView titleView;
    public Fragment[] fragments;
    public String[] tabTitles;

    public abstract Fragment[] createFragments();

    public abstract String[] createTabTitles();

    /**
     * Returning null keeps the default tab colors. Otherwise the array must hold exactly two
     * colors, normal first and selected second, or it is ignored.
     */
    public int[] getTabTextColors() {
        return null;
    }

    @Override
    public int getDialogHeight() {
        // Multiplying before dividing avoids early truncation. For example, a 1920 px screen gives
        // 3840 / 3 = 1280.
        return DeviceInfo.getScreenHeight() * 2 / 3;
    }

    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_room_base;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void initViews(View root) {
        // createFragments must not return null, because both the adapter loop and setupTabs read
        // its length.
        this.fragments = this.createFragments();
        this.tabTitles = this.createTabTitles();
        this.titleView = root.findViewById(ViewIds.tv_title);
        this.dividerView = root.findViewById(ViewIds.tab_divide_view);
        this.viewPager = root.findViewById(ViewIds.viewpager);
        if (this.viewPager != null) {
            this.pagerAdapter = new TabPagerAdapter(this.getChildFragmentManager());

            for (int i = 0; i < this.fragments.length; ++i) {
                this.pagerAdapter.fragments.add(this.fragments[i]);
            }

            this.viewPager.setAdapter(this.pagerAdapter);
            // For example, 3 fragments keep 2 offscreen pages, so every page stays alive. With 0
            // or 1 fragment the limit is held at the minimum of 1.
            this.viewPager.setOffscreenPageLimit(Math.max(1, this.fragments.length - 1));
        }

        this.tabLayout = root.findViewById(ViewIds.tabs);
        this.setupTabs();
    }

    public void setupTabs() {
        if (this.tabLayout != null) {
            // setupWithViewPager builds one tab per adapter page, and the loop then titles each by
            // index.
            this.tabLayout.setupWithViewPager(this.viewPager);

            for (int i = 0; i < this.fragments.length; ++i) {
                // When there are fewer titles than fragments, the extra tabs get an empty title
                // rather than an index error.
                String title = i < this.tabTitles.length ? this.tabTitles[i] : "";
                this.tabLayout.getTabAt(i).setText(title);
                // The colors are fetched and applied on every iteration, although each pass sets
                // the same pair.
                int[] colors = this.getTabTextColors();
                if (colors != null && colors.length == 2) {
                    this.tabLayout.setTabTextColors(colors[0], colors[1]);
                }
            }
        }

    }
}
