/*
 * Runnable that makes the first tab marked as selected the fragment's default tab, then selects
 * it.
 */
package app.home.tabs;

import com.brivotec.network.domain.HomeTabBean;
import com.video.live.ui.home.MainHomeFragment;

import java.util.List;

public final class MainHomeTabSelector implements Runnable {
    public final MainHomeFragment fragment;
    public final List tabs;

    public MainHomeTabSelector(MainHomeFragment mainHomeFragment, List list) {
        this.fragment = mainHomeFragment;
        this.tabs = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainHomeFragment mainHomeFragment = this.fragment;
        List list = this.tabs;
        // The loop stops at the first selected tab; if the list is empty or no tab is selected,
        // the default index is unchanged and selectDefaultTab is not called.
        for (int i = 0; i < list.size(); i++) {
            if (((HomeTabBean) list.get(i)).selected) {
                mainHomeFragment.defaultTabIndex = i;
                mainHomeFragment.selectDefaultTab();
                break;
            }
        }
    }
}
