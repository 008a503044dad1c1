package com.brivotec.ui.fragments.toptab;

import com.google.android.material.tabs.TabLayout;

/**
 * TopFixedTabFragment whose tab row scrolls sideways, for pages with more tabs than fit the width.
 */
public abstract class TopSlidingTabFragment extends TopFixedTabFragment {

    @Override
    public void initTabLayout() {
        super.initTabLayout();
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
}
