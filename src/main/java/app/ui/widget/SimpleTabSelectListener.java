package app.ui.widget;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener whose callbacks do nothing, so a subclass overrides only the ones it needs.
 */
public class SimpleTabSelectListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
