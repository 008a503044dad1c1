/*
 * Forwards TabLayout selection events to tabs whose custom view implements
 * CustomTabLayout.TabStateListener, passing the animate flag along. Tabs with any other custom
 * view, or none, are ignored. The three callbacks are final, so subclasses change behavior by
 * overriding dispatchSelected or dispatchReselected; unselect events bypass both.
 */
package d.a.l1.click.tabselect;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.widgets.tab.CustomTabLayout;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    /**
     * Defaults to true through the no-arg constructor; the same value goes to every state
     * callback.
     */
    public boolean animate = true;

    public TabSelectedListener() {
        this(true);
    }

    public TabSelectedListener(boolean animate) {
        this.animate = animate;
    }

    public void dispatchReselected(TabLayout.Tab tab, CustomTabLayout.TabStateListener tabStateListener) {
        tabStateListener.onTabReselected(tab, tab.getCustomView(), animate);
    }

    public void dispatchSelected(TabLayout.Tab tab, CustomTabLayout.TabStateListener tabStateListener) {
        tabStateListener.onTabSelected(tab, tab.getCustomView(), animate);
        // Selecting a tab also hides its badge after the selected-state callback runs, while
        // reselecting leaves the badge as it is.
        tabStateListener.hideBadge();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        if(tab.getCustomView() instanceof CustomTabLayout.TabStateListener) {
            CustomTabLayout.TabStateListener customView = (CustomTabLayout.TabStateListener) tab.getCustomView();
            customView.onTabUnselected(tab, tab.getCustomView(), animate);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        if(tab.getCustomView() instanceof CustomTabLayout.TabStateListener) {
            dispatchReselected(tab, (CustomTabLayout.TabStateListener)tab.getCustomView());
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if(tab.getCustomView() instanceof CustomTabLayout.TabStateListener) {
            dispatchSelected(tab, (CustomTabLayout.TabStateListener)tab.getCustomView());
        }
    }
}
