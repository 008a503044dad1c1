/*
 * Builds tabs tagged with the adapter's page title; when a tabBinder is set, positions 0 and 1
 * also get a DefaultTabCustomView. setupWithViewPager stores the adapter before the superclass
 * builds the tabs through newTab. newTab picks each tab's position from tabCounter, which is reset
 * to 0 after setup so the next population starts again at the first page.
 */
package com.brivotec.ui.widgets.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.message.chat.MessageTabSelectListener;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.fragments.BaseFragment;
import com.video.mini.R;

public class CustomTabLayout extends TabLayout {
    public PagerAdapter pagerAdapter;
    public int tabCounter = 0;
    public TabBinder    tabBinder;

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public Tab newTab() {
        int tabIndex = 0;
        CharSequence tabName = "";
        PagerAdapter adapter = this.pagerAdapter;
        if (adapter != null && adapter.getCount() > 0) {
            // tabCounter counts calls and wraps by page count, so with 3 pages the fifth call
            // (counter 4) gives index 1.
            tabIndex = tabCounter++ % this.pagerAdapter.getCount();
            tabName = this.pagerAdapter.getPageTitle(tabIndex);
        }

        Tab tab = super.newTab();
        TabBinder binder = this.tabBinder;
        if (binder != null) {
            // The binder must be a MessageTabSelectListener, since it is cast without a check; its
            // fragment supplies the Context.
            BaseFragment fragment = ((MessageTabSelectListener) binder).fragment;
            Context context = fragment.getContext();
            DefaultTabCustomView tabView = null;
            if (context != null) {
                // Only the first two positions get a custom view; any other position, or a missing
                // Context, sets a null custom view.
                if (tabIndex == 0) {
                    tabView = new DefaultTabCustomView(fragment.getContext(), R.string.tab_messages);
                } else if (tabIndex == 1) {
                    tabView = new DefaultTabCustomView(fragment.getContext(), R.string.following_tab_text);
                }
                if (tabView != null) {
                    tabView.selectedTextSize = 20;
                    tabView.unselectedTextSize = 16;
                    tabView.selectedColor = R.color.color_333333;
                    tabView.unselectedColor = R.color.color_666666;
                    // The view starts in the unselected colour until a selection callback changes
                    // it.
                    tabView.setTextColorRes(R.color.color_666666);
                }
            }
            tab.setCustomView(tabView);
        }

        tab.setTag(tabName);
        return tab;
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        this.pagerAdapter = viewPager != null ? viewPager.getAdapter() : null;
        super.setupWithViewPager(viewPager, autoRefresh);
        this.tabCounter = 0;
    }

    public interface TabBinder {
    }

    /**
     * Implemented by the tab views in this package to restyle themselves when selection changes
     * and to hide their badge.
     */
    public interface TabStateListener {
        void onTabUnselected(Tab tab, View tabCustomView, boolean isRtl);

        void hideBadge();

        void onTabSelected(Tab tab, View tabCustomView, boolean isRtl);

        void onTabReselected(Tab tab, View tabCustomView, boolean isRtl);
    }
}
