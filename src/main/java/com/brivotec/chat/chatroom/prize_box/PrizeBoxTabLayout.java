/*
 * Tab strip that takes each tab's custom view from the PrizeBoxPagerAdapter of the ViewPager it is
 * set up with. setupWithViewPager records the pager first, and newTab then asks the adapter for
 * the view at the index the new tab will take. Any other adapter, or no pager at all, leaves tabs
 * without a custom view.
 */
package com.brivotec.chat.chatroom.prize_box;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class PrizeBoxTabLayout extends TabLayout {
    public ViewPager viewPager;

    public PrizeBoxTabLayout(Context context) {
        super(context);
    }

    public PrizeBoxTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrizeBoxTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Tab newTab() {
        Tab newTab = super.newTab();
        PrizeBoxPagerAdapter tabAdapter = null;
        ViewPager viewPager = this.viewPager;
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        if (!(adapter instanceof PrizeBoxPagerAdapter)) {
            adapter = null;
        }
        PrizeBoxPagerAdapter prizeBoxPagerAdapter = (PrizeBoxPagerAdapter) adapter;
        if (prizeBoxPagerAdapter != null) {
            tabAdapter = prizeBoxPagerAdapter;
        }
        // getTabCount() is the new tab's index because the tab has not been added yet; with two
        // tabs present, it asks for position 2.
        newTab.setCustomView(tabAdapter != null ? tabAdapter.getTabView(getTabCount()) : null);
        return newTab;
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {
        // Must be set before super runs, because super builds the tabs through newTab, which reads
        // this field.
        this.viewPager = viewPager;
        super.setupWithViewPager(viewPager, autoRefresh);
    }

    public static abstract class PrizeBoxPagerAdapter extends FragmentStatePagerAdapter {
        public abstract View getTabView(int position);

        public PrizeBoxPagerAdapter(FragmentManager fm) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the current page's
            // fragment is resumed.
            super(fm, 1);
        }
    }
}
