/*
 * Shared scaffold for the store's tabbed pages. It binds the header views, lets the subclass set
 * up the right-hand action, then builds a PropsPagerAdapter for getPageType and links it to the
 * tab strip. Each tab gets a custom TextView so the selected one can be bold. A preview listener
 * is registered with PreviewManager and a delayed scroll task is posted while the view exists, and
 * onDestroyView undoes both.
 */
package com.brivotec.store.goods.store;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import app.store.preview.PreviewCallback;
import app.store.preview.PreviewManager;
import app.store.ui.BackClickListener;
import app.store.ui.PropPreviewListener;
import app.store.ui.ScrollToTabRunnable;
import app.store.ui.pager.PropsPagerAdapter;

public abstract class StoreBaseFragment extends BaseFragment {
    public String props = "room_tools";
    public String tabKey = "";
    public ImageView backButton;
    public TabLayout tabLayout;

    public ImageView rightIcon;
    public TextView rightText;

    public ViewPager viewPager;
    public PropsPagerAdapter pagerAdapter;

    public Handler handler = new Handler(Looper.getMainLooper());
    public static final int initialTabIndex = 0;

    /**
     * Created once per fragment instance and reused each time the view is rebuilt, which is why
     * registration checks for it first.
     */
    public PreviewCallback tabListener = new PropPreviewListener(this);


    public abstract void setupRightAction();

    public abstract GiftScene getPageType();

    @Override
    public int getContentLayout() {
        return StoreLayouts.store_base_fragment;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        backButton = (ImageView) contentView.findViewById(StoreIds.store_btn_back);
        backButton.setOnClickListener(new BackClickListener(this));

        tabLayout = (TabLayout) contentView.findViewById(StoreIds.store_title_tabs_layout);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager = (ViewPager) contentView.findViewById(StoreIds.viewpager);
        rightText = (TextView) contentView.findViewById(StoreIds.store_tv_right);
        rightIcon = (ImageView) contentView.findViewById(StoreIds.store_iv_right);

        // Runs only after rightText and rightIcon are bound, because every subclass hook touches
        // them. The pager is built next from getPageType, tabKey and the arguments.
        setupRightAction();
        initPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // Creates the tabs from the adapter's page titles, so the loop below has tabs to restyle.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView textView = new TextView(getContext());
                // The layout params are read only after setCustomView, because a new TextView has
                // none until the tab adds it to a parent.
                tab.setCustomView(textView);
                textView.setTextColor(getTabTextColor());
                textView.setTextSize(AppUtils.getAppContext().getResources().getInteger(StoreIntegers.store_pager_title_text_size));
                textView.setGravity(Gravity.CENTER);
                textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.setText(tab.getText());

                // The selection listener is added only after setupWithViewPager has selected the
                // first tab, so tab 0 is bolded here by hand.
                if (i == initialTabIndex) {
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setSelectedTabStyle(tab, Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setSelectedTabStyle(tab, Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        PreviewManager previewManager = PreviewManager.getInstance();
        // The contains check keeps a single entry when the view is rebuilt but the fragment
        // instance survives.
        if (tabListener != null && !previewManager.listeners.contains(tabListener)) {
            previewManager.listeners.add(tabListener);
        }

        // The task runs 200 ms later unless onDestroyView clears it first.
        handler.postDelayed(new ScrollToTabRunnable(this), 200);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        PreviewManager previewManager = PreviewManager.getInstance();
        if (tabListener != null) {
            previewManager.listeners.remove(tabListener);
        }
        // A null token clears every pending runnable and message on this handler, including the
        // delayed tab scroll.
        handler.removeCallbacksAndMessages(null);


    }

    /**
     * Called from initWidgets before the adapter is set on the pager. tabKey is still empty unless
     * it was assigned before the view was built.
     */
    public void initPagerAdapter() {
        pagerAdapter = new PropsPagerAdapter(getChildFragmentManager(),
                getPageType(), tabKey, getArguments());
    }

    /**
     * Subclasses may override this, and StoreFragment returns white.
     */
    public int getTabTextColor() {
        return AppUtils.getAppContext().getResources().getColor(StoreColors.color_333333);
    }

    private void setSelectedTabStyle(TabLayout.Tab tab, Typeface typeface) {
        View customView = tab.getCustomView();
        if (customView instanceof TextView) {
            ((TextView) customView).setTypeface(typeface);
        }
    }

}
