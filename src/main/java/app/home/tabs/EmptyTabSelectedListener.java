/*
 * Base tab listener that ignores reselection; subclasses still provide the selected and unselected
 * callbacks.
 */
package app.home.tabs;

import com.google.android.material.tabs.TabLayout;

public abstract class EmptyTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public EmptyTabSelectedListener() {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
