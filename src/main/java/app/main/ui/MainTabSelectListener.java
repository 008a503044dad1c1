package app.main.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.widgets.tab.CustomTabLayout;
import com.video.live.ui.feed.MainFeedFragment;
import com.video.live.ui.main.MainActivity;
import com.video.live.ui.me.ProfileTabFragment;
import com.video.live.ui.message.MessageHomeFragment;
import com.video.live.ui.widgets.AlaskaImageTabView;

import app.analytics.events.CallEvents;
import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;
import d.a.l1.click.tabselect.TabSelectedListener;
import app.video.live.ui.floating.window.FloatingWindowManager;

import java.util.List;
import java.util.Objects;

/**
 * Links tab clicks to the controller: it shows the fragment, logs analytics, toggles the floating
 * window and clears the feed's "new" badge.
 */
public class MainTabSelectListener extends TabSelectedListener {
    public final MainTabController tabController;
    public final FragmentActivity activity;

    public MainTabSelectListener(MainTabController mainTabController, FragmentActivity fragmentActivity) {
        this.tabController = mainTabController;
        this.activity = fragmentActivity;
    }

    @Override
    public void dispatchReselected(TabLayout.Tab tab, CustomTabLayout.TabStateListener tabStateListener) {
        tabStateListener.onTabReselected(tab, tab.getCustomView(), animate);
        // Reselecting the feed tab refreshes the first fragment whose exact class is
        // MainFeedFragment. Subclasses don't match. Since indexOfTab returns 0 for an unknown
        // class, tab 0 also matches if the feed class is missing from the list.
        if (tab.getPosition() == this.tabController.indexOfTab(MainFeedFragment.class)) {
            MainFeedFragment mainFeedFragment = null;
            List<Fragment> fragments = this.tabController.fragmentManager.getFragments();
            if (!AppUtils.isEmptyCollection(fragments)) {
                int i = 0;
                while (true) {
                    if (i >= fragments.size()) {
                        break;
                    }
                    Fragment fragment = fragments.get(i);
                    if (fragment.getClass() == MainFeedFragment.class) {
                        mainFeedFragment = (MainFeedFragment) fragment;
                        break;
                    }
                    i++;
                }
            }
            if (mainFeedFragment != null) {
                mainFeedFragment.forceRefresh();
            }
        }
    }

    @Override
    public void dispatchSelected(TabLayout.Tab tab, CustomTabLayout.TabStateListener tabStateListener) {
        tabStateListener.onTabSelected(tab, tab.getCustomView(), animate);
        int position = tab.getPosition();
        this.tabController.selectTab(position);
        MainTabController mainTabController = this.tabController;
        Objects.requireNonNull(mainTabController);
        if (position == mainTabController.indexOfTab(MessageHomeFragment.class)) {
            RoomEvents.trackEventWithExtras("click_bottom_msg_tab", null);
        } else if (position == mainTabController.indexOfTab(ProfileTabFragment.class)) {
            RoomEvents.trackEventWithExtras("click_me_tab", null);
        }
        // A null class list or an out-of-range position throws here. It is caught so that only the
        // analytics event is lost.
        try {
            String simpleName = mainTabController.tabFragmentClasses.get(position).getSimpleName();
            Bundle bundle = new Bundle();
            bundle.putString("page_class_name", simpleName);
            CallEvents.trackEvent("click_change_bottom_tab", bundle);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        this.tabController.currentIndex = position;
        FragmentActivity fragmentActivity = this.activity;
        int tabPosition = tab.getPosition();
        if (fragmentActivity instanceof MainActivity) {
            // The floating window is disabled while tab position 1 is shown, but only when the
            // host is MainActivity.
            FloatingWindowManager.INSTANCE.setEnabled(tabPosition != 1);
        }
        // Clears the feed's "new" badge the first time that tab is picked. The position-0 check
        // skips the case where indexOfTab fell back to 0. The flag is persisted in guide_config,
        // so the badge stays cleared.
        if (position == this.tabController.indexOfTab(MainFeedFragment.class) && position != 0 && (tabStateListener instanceof AlaskaImageTabView) && new SharedPrefs("guide_config").getBoolean("show_new_badge", true)) {
            ((AlaskaImageTabView) tabStateListener).setBadgeText("");
            new SharedPrefs("guide_config").putBoolean("show_new_badge", false);
        }
    }
}
