package app.main.ui;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.widgets.tab.CustomTabLayout;
import com.video.live.ui.explore.UnlimitedMatchFragment;
import com.video.live.ui.feed.MainFeedFragment;
import com.video.live.ui.home.ConsumerMainHomeFragment;
import com.video.live.ui.home.PtworkMainHomeFragment;
import com.video.live.ui.me.ProfileTabFragment;
import com.video.live.ui.message.MessageHomeFragment;
import com.video.live.ui.widgets.AlaskaImageTabView;
import com.video.mini.R;

import app.parser.AppUtils;
import app.contact.badge.ContactBadgeCounter;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the tab icons and tab fragments, and shows one fragment at a time in
 * main_content_container.
 */
public class MainTabController {
    /**
     * Indexed by tab position. Both arrays must have the same length as the class array in the
     * constructor, since the loop indexes all three up to SELECTED_ICONS.length.
     */
    public static final int[] NORMAL_ICONS = {R.drawable.alaska_icon_home_normal, R.drawable.icon_tabbar_explore_normal, R.drawable.alaska_icon_tabbar_feedshow_normal, R.drawable.icon_tabbar_messagess_normal, R.drawable.icon_tabbar_me_normal};
    public static final int[] SELECTED_ICONS = {R.drawable.alaska_icon_home_selected, R.drawable.icon_tabbar_explore_selected, R.drawable.alaska_icon_tabbar_feedshow_selected, R.drawable.icon_tabbar_messagess_selected, R.drawable.icon_tabbar_me_selected};
    public AlaskaImageTabView tabView;
    public int currentIndex = 0;
    public FragmentManager fragmentManager;
    public final CustomTabLayout tabLayout;
    public List<Class<? extends Fragment>> tabFragmentClasses;
    public MainPagerAdapter pagerAdapter;
    public Map<Class, TabItem> tabItems = new HashMap<>();

    public MainTabController(FragmentManager fragmentManager, CustomTabLayout customTabLayout) {
        this.fragmentManager = fragmentManager;
        this.tabLayout = customTabLayout;
        Class[] clsArr = {PtworkMainHomeFragment.class, UnlimitedMatchFragment.class, MainFeedFragment.class, MessageHomeFragment.class, ProfileTabFragment.class};
        int i = 0;
        while (i < SELECTED_ICONS.length) {
            TabItem tabItem = new TabItem();
            tabItem.iconSelected = SELECTED_ICONS[i];
            tabItem.iconNormal = NORMAL_ICONS[i];
            this.tabItems.put(clsArr[i], tabItem);
            if (i == 0) {
                // Both home variants share the first tab's icons, so either one finds a TabItem.
                this.tabItems.put(ConsumerMainHomeFragment.class, tabItem);
            }
            i++;
        }
    }

    /**
     * For example, tabTag(2) gives "fragment_tab_2". Locale.US keeps the digits ASCII on any
     * device locale.
     */
    public static String tabTag(int position) {
        return String.format(Locale.US, "fragment_tab_%d", Integer.valueOf(position));
    }

    /**
     * Forwards the result only to the first adapter fragment that is an instance of cls; with no
     * match it is dropped.
     */
    public void dispatchActivityResult(Class<? extends Fragment> cls, int requestCode, int resultCode, Intent intent) {
        for (int i = 0; i < this.pagerAdapter.getCount(); i++) {
            Fragment item = this.pagerAdapter.getItem(i);
            if (cls.isInstance(item)) {
                item.onActivityResult(requestCode, resultCode, intent);
                return;
            }
        }
    }

    public void refreshFeedBadge() {
        AlaskaImageTabView alaskaImageTabView = this.tabView;
        if (alaskaImageTabView != null) {
            // No-op until tabView is set.
            alaskaImageTabView.setBadgeCount(ContactBadgeCounter.instance.getTotalCount());
        }
    }

    public void selectTabAt(int position) {
        TabLayout.Tab tabAt;
        CustomTabLayout customTabLayout = this.tabLayout;
        // A missing layout or an out-of-range index is ignored.
        if (customTabLayout != null && (tabAt = customTabLayout.getTabAt(position)) != null) {
            tabAt.select();
        }
    }

    /**
     * Adds the tab's fragment on first use, then shows it and hides every other fragment in one
     * transaction. Commits run synchronously and are allowed after state is saved, at the cost of
     * possible state loss.
     */
    public Fragment selectTab(int position) {
        String tabTag = tabTag(position);
        Fragment findFragmentByTag = this.fragmentManager.findFragmentByTag(tabTag);
        if (findFragmentByTag == null) {
            findFragmentByTag = this.pagerAdapter.getItem(position);
            this.fragmentManager.beginTransaction().add(R.id.main_content_container, findFragmentByTag, tabTag).commitNowAllowingStateLoss();
        }
        List<Fragment> fragments = this.fragmentManager.getFragments();
        FragmentTransaction beginTransaction = this.fragmentManager.beginTransaction();
        for (int i2 = 0; i2 < fragments.size(); i2++) {
            Fragment fragment = fragments.get(i2);
            if (findFragmentByTag == fragment) {
                beginTransaction.show(findFragmentByTag);
            } else {
                beginTransaction.hide(fragment);
            }
        }
        // The fragment is told about the change before the show/hide transaction commits.
        if (findFragmentByTag instanceof BottomTabChangeListener) {
            ((BottomTabChangeListener) findFragmentByTag).onBottomMainTabChange(findFragmentByTag.getActivity() != null ? findFragmentByTag.getActivity() : AppUtils.getAppContext(), this.tabLayout);
        }
        beginTransaction.commitNowAllowingStateLoss();
        return findFragmentByTag;
    }

    /**
     * Returns 0 both for a null list and for an unknown class, which can't be told apart from the
     * first tab.
     */
    public final int indexOfTab(Class cls) {
        List<Class<? extends Fragment>> list = this.tabFragmentClasses;
        if (list == null) {
            return 0;
        }
        int indexOf = list.indexOf(cls);
        if (indexOf == -1) {
            Log.e("MainTabController", "error fragment class: " + cls);
            return 0;
        }
        return indexOf;
    }

    public static class TabItem {
        public int iconNormal;
        public int iconSelected;

        public TabItem() {
        }
    }
}
