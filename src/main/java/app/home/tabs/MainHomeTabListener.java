/*
 * Forwards each tab selection to the home fragment, which restyles the chosen tab through
 * updateTabStyle. The fragment is fixed at construction, and other tab events are left to the base
 * listener.
 */
package app.home.tabs;

import app.ui.widget.SimpleTabSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.video.live.ui.home.MainHomeFragment;

public class MainHomeTabListener extends SimpleTabSelectListener {

    public final MainHomeFragment fragment;


    public MainHomeTabListener(MainHomeFragment mainHomeFragment)
    {
        this.fragment = mainHomeFragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        MainHomeFragment mainHomeFragment = this.fragment;
        int i = MainHomeFragment.horizontalTabMargin;

        mainHomeFragment.updateTabStyle(tab);
    }
}
