/*
 * Shared base for the prop lists shown inside the store. initWidgets binds the background, tab
 * strip and pager, choosing colours by whether goodsPage is the store scene. Subclasses then hand
 * a GoodsTabPagerAdapter to initTabs, which links the pager, gives each tab a styled TextView and
 * reports tab switches through AppUtils.openToolsPage. The fluent setters must run before the view
 * is built, because initWidgets and initTabs read goodsPage.
 */
package com.brivotec.store.goods.store;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.fragments.BaseFragment;

import app.parser.AppUtils;
import app.resource.GiftScene;
import app.resource.StoreColors;
import app.resource.StoreIds;
import app.resource.StoreIntegers;
import app.resource.StoreLayouts;
import app.store.ui.PropsTabScrollRunnable;
import app.store.ui.pager.GoodsTabPagerAdapter;

/**
 * 所有道具列表对外公用的父类
 */
public abstract class StorePropsBaseFragment extends BaseFragment {
    public LinearLayout bgLayout;
    public TabLayout tabLayout;

    public GoodsTabPagerAdapter adapter;

    /**
     * Holds the type of the last selected tab. While it is empty, a switch is recorded here but
     * not reported.
     */
    public String selectionTab = "";
    public Bundle intentData;
    /**
     * With the store scene the background is store_color_C943DD and the tab text is white. Any
     * other scene gives a white background with color_333333 text.
     */
    public GiftScene goodsPage = GiftScene.STORE;

    public Handler handler = new Handler(Looper.getMainLooper());
    public static final int defaultIndex = 0;

    public ViewPager viewPager;


    @Override
    public int getContentLayout() {
        return StoreLayouts.store_props_fragment;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        bgLayout = (LinearLayout) contentView.findViewById(StoreIds.bg_layout);
        int color = GiftScene.STORE.equals(goodsPage) ? AppUtils.getAppContext().getResources().getColor(StoreColors.store_color_C943DD)
                : Color.WHITE;
        bgLayout.setBackgroundColor(color);
        tabLayout = (TabLayout) contentView.findViewById(StoreIds.tabs_layout);
        tabLayout.setTabMode(TabLayout.MODE_AUTO);
        viewPager = (ViewPager) contentView.findViewById(StoreIds.viewpager);

    }

    /**
     * Must run after initWidgets, which binds viewPager and tabLayout.
     */
    public void initTabs(GoodsTabPagerAdapter viewPagerAdapter) {
        this.adapter = viewPagerAdapter;
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView textView = new TextView(getContext());
                tab.setCustomView(textView);
                textView.setTextColor(GiftScene.STORE.equals(goodsPage) ? Color.WHITE : AppUtils.getAppContext().getResources().getColor(StoreColors.color_333333));
                textView.setTextSize(AppUtils.getAppContext().getResources().getInteger(StoreIntegers.store_pager_title_text_size));
                textView.setGravity(Gravity.CENTER);
                textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.setText(tab.getText());
                // The selection listener is added only below, after tab 0 is already selected, so
                // tab 0 is bolded here instead.
                if (i == defaultIndex) {
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setSelectedTabStyle(tab, Typeface.DEFAULT_BOLD);
                int position = tab.getPosition();
                String current;
                // An empty tabItems list, or one shorter than the tab count, yields an empty type
                // instead of an index error.
                if (AppUtils.isEmpty(viewPagerAdapter.tabItems) || position >= viewPagerAdapter.tabItems.size()) {
                    current = "";
                } else {
                    current = viewPagerAdapter.tabItems.get(position).getType();
                }
                // Example: with selectionTab "a", switching to a tab of type "b" calls
                // openToolsPage("b", "a", pageName) and stores "b". If the new position has no
                // item, "" is stored and the next switch goes unreported.
                if (!TextUtils.isEmpty(selectionTab) && goodsPage != null) {
                    AppUtils.openToolsPage(current, selectionTab, goodsPage.pageName);
                }
                selectionTab = current;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setSelectedTabStyle(tab, Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // onDestroyView clears this delayed scroll if the view is destroyed within 200 ms.
        handler.postDelayed(new PropsTabScrollRunnable(this), 200);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);

    }

    public abstract String getProps();

    public abstract String getFragmentTitle();


    /**
     * Each setter returns this, so the calls can be chained when the fragment is created.
     */
    public StorePropsBaseFragment setIntentData(Bundle intentData) {
        this.intentData = intentData;
       return this;
    }

    public StorePropsBaseFragment setSelectionTab(String selectionTab) {
        this.selectionTab = selectionTab;
        return this;
    }

    public StorePropsBaseFragment setGoodsPage(GiftScene goodsPage) {
        this.goodsPage = goodsPage;
        return this;
    }

    private void setSelectedTabStyle(TabLayout.Tab tab, Typeface typeface) {
        View customView = tab.getCustomView();
        if (customView instanceof TextView) {
            ((TextView) customView).setTypeface(typeface);
        }
    }

}
