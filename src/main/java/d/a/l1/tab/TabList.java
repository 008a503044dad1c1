/*
 * Holds tabs in order and creates their pages lazily. getTab returns null for a position outside
 * the list; otherwise it builds the tab's fragment on the first request and returns that same
 * instance afterwards.
 */
package d.a.l1.tab;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class TabList {
    public final List<TabItem> tabs;

    public TabList() {
        this.tabs = new ArrayList<>();
    }

    public Fragment getTab(int position) {
        Fragment current;
        if (position < 0 || position >= this.tabs.size()) {
            current = null;
        } else {
            TabItem tab = this.tabs.get(position);
            if (tab.fragment == null) {
                tab.fragment = tab.createFragment();
            }
            current = tab.fragment;
        }
        return current;
    }
}
