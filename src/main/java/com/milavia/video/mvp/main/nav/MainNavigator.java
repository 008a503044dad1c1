/*
 * Drives the main screen's five-tab bottom bar: bind stores the activity and NavigationBar, then
 * initTabs builds the tab items, installs a listener and shows the fragment for the bar's current
 * index. Fragments for tabs 0, 1, 3 and 4 are created on first selection, added to one container
 * and afterwards only shown or hidden, while tab 2 has no fragment and no click handler. The
 * listener ties bar events to fragment switching, analytics events, the badge on tab 3 and the
 * update dot on tab 4. updateTheme forwards an event to whichever fragments exist and rebuilds the
 * tabs.
 */
package com.milavia.video.mvp.main.nav;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.milavia.video.R;
import com.milavia.video.config2.VersionConfig;
import com.milavia.video.event.ItemPair;
import com.milavia.video.mvp.main.MainActivity;
import com.milavia.video.mvp.main.MainTabFragment;
import com.milavia.video.mvp.main.setting.SettingPresenter;
import com.milavia.video.mvp.main.setting.StatusBarAdjuster;
import com.milavia.video.mvp.notification.NotificationFragment;
import com.milavia.video.mvp.search.MainSearchFragment;
import com.milavia.video.mvp.usercenter.fragment.ProfileFragment;
import com.syvano.analytics.EventTracker;
import com.syvano.gallery.model.CountsEvent;
import com.syvano.prefs.UserProfilePref;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
/**
 * 主页面底部tab页导航。
 */
public class MainNavigator {
	/**
	 * Set by bind; every fragment transaction and status-bar lookup goes through it, so bind must
	 * run before any tab is switched.
	 */
	private Activity activity;
	private NavigationBar navigationBar;
	private MainTabFragment tabFragment;
	private MainSearchFragment searchFragment;
	private NotificationFragment notificationFragment;
	private ProfileFragment profileFragment;
	private Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Written on each switchTab call; getCurrentIndex and the other queries read the selection
	 * from navigationBar instead.
	 */
	private int currentTab;
	private SettingPresenter settingPresenter = new SettingPresenter();

	/**
	 * Refilled by initTabs in bar order: 0 home, 1 explore, 2 wallpaper, 3 messages, 4 me; the
	 * badge and dot methods address items by these positions.
	 */
	private List<BottomNavItem> tabItems = new ArrayList<>();

	private FragmentManager getFragmentManager() {
		return activity.getFragmentManager();
	}

	private void addFragment(int fragmentContainerId, Fragment fragment) {
		// commitAllowingStateLoss lets the transaction run even after the activity has saved its
		// state, at the cost of that change possibly not being restored.
		getFragmentManager().beginTransaction().add(fragmentContainerId, fragment).commitAllowingStateLoss();
	}

	private void showFragment(Fragment fragment) {
		getFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
	}

	private void hideFragment(Fragment fragment) {
		getFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
	}

	public MainTabFragment getHomeFragment() {
		return tabFragment;
	}

	/**
	 * Order matters: initTabs builds items with navigationBar and switches fragments through
	 * activity, so both fields are set first.
	 */
	public void bind(Activity activity, NavigationBar navBar) {
		this.navigationBar = navBar;
		this.activity = activity;
		initTabs();
	}

	/**
	 * Only fragments already created receive the pair; tabs never selected are still null and
	 * skipped. initTabs then rebuilds the items and re-runs switchTab for the current index, which
	 * shows that fragment again.
	 */
	public void updateTheme(ItemPair pair) {
		if (tabFragment != null) {
			tabFragment.onUserChanged(pair);
		}
		if (searchFragment != null) {
			searchFragment.onQueryUpdated(pair);
		}
		if (notificationFragment != null) {
			notificationFragment.onReloadEvent(pair);
		}
		if(profileFragment != null){
			profileFragment.onLoginEvent(pair);
		}
		initTabs();
	}

	/**
	 * 判断index是否是当前tab
	 */
	public boolean isTabSelected(int index){
		return getCurrentIndex() == index;
	}

	public ProfileFragment getProfileFragment() {
		return profileFragment;
	}

	public void selectTab(int index) {
		navigationBar.setSelectIndex(index);
	}

	public NotificationFragment getNotificationFragment() {
		return notificationFragment;
	}

	/**
	 * Unlike selectTab, this passes fromUser true and also updates the status bar immediately.
	 */
	public void selectTabAnimated(int index){
		if(navigationBar != null) navigationBar.setSelectIndex(index, true);
		updateStatusBar(index);
	}

	/**
	 * Skipping the call when home is already selected avoids the bar's onTabSelectedAgain
	 * callback.
	 */
	public void selectHome(){
		if(navigationBar != null && navigationBar.getSelectIndex() != 0) navigationBar.setSelectIndex(0);
	}

	/**
	 * Reached from a double tap on a tab; only home and messages have a refresh, other indices do
	 * nothing.
	 */
	private void refreshTab(int tab) {
		if (tab == 0) {
			getHomeFragment().resetAndRefresh();
		}

		if (tab == 3) {
			getNotificationFragment().reloadList();
		}
	}

	/**
	 * Index 2 matches no case, so for it only the status bar update runs.
	 */
	private void switchTab(int tab) {
		currentTab = tab;
		switch (tab) {
			case 0:
				if (tabFragment == null) {
					tabFragment = new MainTabFragment();
					addFragment(R.id.main_container, tabFragment);
				} else {
					showFragment(tabFragment);
				}
				break;
			case 1:
				if (searchFragment == null) {
					searchFragment = new MainSearchFragment();
					addFragment(R.id.main_container, searchFragment);
				} else {
					showFragment(searchFragment);
				}
				break;
			case 3:
				if (notificationFragment == null) {
					notificationFragment = new NotificationFragment();
					addFragment(R.id.main_container, notificationFragment);
				} else {
					showFragment(notificationFragment);
				}
				break;
			case 4:
				if (profileFragment == null) {
					// The profile fragment is built from the profile that is current at its first
					// selection.
					profileFragment = ProfileFragment.newInstance("user_center",
							UserProfilePref.getInstance().getCurrentProfile(), true, true);
					addFragment(R.id.main_container, profileFragment);
				} else {
					showFragment(profileFragment);
				}
				break;
			default:
				break;
		}
		updateStatusBar(tab);
	}

	/**
	 * Only MainActivity is handled; for other activities nothing changes. Home hides the
	 * status-bar view, tabs 1, 3 and 4 show it, and any other index keeps its visibility before
	 * the padding is reapplied.
	 */
	private void updateStatusBar(int tab){
		if(!(activity instanceof MainActivity)) return;
		switch (tab){
			case 0:
				activity.findViewById(R.id.main_status_bar_view).setVisibility(View.GONE);
				break;
			case 1:
			case 3:
			case 4:
				activity.findViewById(R.id.main_status_bar_view).setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
		StatusBarAdjuster.applyStatusBarPadding(activity, activity.findViewById(R.id.main_status_bar_view), activity.findViewById(R.id.upload_wrapper));
	}

	/**
	 * Tab 2 and unknown indices return without starting a transaction.
	 */
	private void hideTab(int tab) {
		Fragment fragment = null;
		switch (tab) {
			case 0:
				fragment = tabFragment;
				break;
			case 1:
				fragment = searchFragment;
				break;
			case 3:
				fragment = notificationFragment;
				break;
			case 4:
				fragment = profileFragment;
				break;
			default:
				return;
		}
		hideFragment(fragment);
	}

	/**
	 * Names used in analytics: home reports the home fragment's current sub-tab name, while tab 2
	 * and unknown indices yield an empty string.
	 */
	private String getPageName(int tab) {
		String pageName = "";
		switch (tab) {
			case 0:
				if (tabFragment != null)
					pageName = tabFragment.getCurrentTabName();
				break;
			case 1:
				pageName = "search";
				break;
			case 3:
				pageName = "notify";
				break;
			case 4:
				pageName = "user_center";
				break;
		}

		return pageName;
	}

	/**
	 * 获取当前的页面名称
	 */
	public String getCurrentPageName() {
		return getPageName(getCurrentIndex());
	}

	/**
	 * 获取当前页面的标题
	 */
	public String getCurrentPageTitle(){
		String title = "";

		if(getCurrentIndex() == 0){
			if(tabFragment != null) title = tabFragment.getCurrentCategory();
		}
		return title;
	}

	/**
	 * Called from bind and updateTheme; clearing tabItems first keeps repeated calls from
	 * duplicating items, and each call replaces the bar's listener.
	 */
	private void initTabs() {
		tabItems.clear();
		BottomNavItem homeTab =
				new BottomNavItem.Builder(navigationBar, R.drawable.icon_home_normal)
						.setSelectedIcon(R.drawable.icon_home_selected).setTitleAndColors(R.string.home,
								R.color.color_333333, R.color.color_f84e45).build();
		tabItems.add(homeTab);

		BottomNavItem exploreTab =
				new BottomNavItem.Builder(navigationBar, R.drawable.icon_hot_normal)
						.setSelectedIcon(R.drawable.icon_hot_selected).setTitleAndColors(R.string.explore,
								R.color.color_333333, R.color.color_f84e45).build();
		tabItems.add(exploreTab);

		BottomNavItem wallpaperTab;
		// For language "ta" the wallpaper title uses size 9 and scale 1.1; NavigationBar uses the
		// scale as layout weight, so next to four tabs of weight 1 it gets 1.1 / 5.1, about 21.6%
		// of the width instead of 20%.
		if(UserProfilePref.getInstance().getLanguage().equals("ta")){
			wallpaperTab = new BottomNavItem.Builder(navigationBar, null)
					.setSelectedIcon(null).setTitleAndColors(R.string.wallpaper,
							R.color.color_wallpaper_title, R.color.color_wallpaper_title).setTextSize(9)
					.setScale(1.1f).build();
		}else{
			wallpaperTab = new BottomNavItem.Builder(navigationBar, null)
					.setSelectedIcon(null).setTitleAndColors(R.string.wallpaper,
							R.color.color_wallpaper_title, R.color.color_wallpaper_title)
					.setScale(1.0f).build();
		}
		tabItems.add(wallpaperTab);

		BottomNavItem notificationTab =
				new BottomNavItem.Builder(navigationBar, R.drawable.icon_message_normal)
						.setSelectedIcon(R.drawable.icon_message_selected)
						.setTitleAndColors(R.string.message,
								R.color.color_333333, R.color.color_f84e45).build();
		tabItems.add(notificationTab);

		BottomNavItem profileTab =
				new BottomNavItem.Builder(navigationBar, R.drawable.icon_me_normal)
						.setSelectedIcon(R.drawable.icon_me_selected).setTitleAndColors(R.string.me,
								R.color.color_333333, R.color.color_f84e45).build();
		tabItems.add(profileTab);

		// Must precede setNavigationItems, which reads this index while attaching click listeners;
		// tab 2 therefore gets none.
		navigationBar.setUnClickTab(2);
		navigationBar.setNavigationItems(tabItems);
		navigationBar.setTabSelectedListener(new NavigationBar.OnTabSelectedListener() {
			@Override
			public void onTabUnselected(int unSelectedIndex) {
				hideTab(unSelectedIndex);
			}

			@Override
			public void onTabSelected(int selectedIndex, boolean fromUser) {
				// getCurrentPageName reads the bar's index: on a tap the bar has already moved to
				// the new tab, while from setSelectIndex it still holds the old one here.
				Bundle params = new Bundle();
				params.putString("last_page", getCurrentPageName());
				params.putString("switch_page", getPageName(selectedIndex));
				EventTracker.track("main_page_switch", params);

				if (selectedIndex == 3) {
					EventTracker.track("enter_main_notification_list");
					// The badge is read before setNotificationBadge(0) clears it, so the list
					// reloads only when the badge was above zero.
					if (notificationFragment != null && tabItems.get(3).getBadgeCount() > 0) {
						notificationFragment.reloadList();
					}
					setNotificationBadge(0);
				}else if(selectedIndex == 1){
					if (searchFragment != null) {
						searchFragment.refreshIfEmpty();
					}

				}else if (selectedIndex == 4) {
					// Entering the profile tab posts a CountsEvent on the default EventBus and
					// then resets the tab 4 item.
					CountsEvent countsEvent = new CountsEvent(true);
					EventBus.getDefault().post(countsEvent);
					markNotificationRead();
				}
				// Fragment switching runs last, after the previous tab was already hidden through
				// onTabUnselected.
				switchTab(selectedIndex);
			}

			@Override
			public void onTabReselected(int selectedIndex) {
				refreshTab(selectedIndex);
			}

			@Override
			public void onTabSelectedAgain(int selectedIndex, boolean fromUser) {
				// Re-selecting messages reloads on a user tap always, and on a programmatic call
				// only when the badge is non-zero; both paths zero the badge first.
				if (selectedIndex == 3 && notificationFragment != null) {
					if (fromUser || tabItems.get(3).getBadgeCount() > 0) {
						setNotificationBadge(0);
						notificationFragment.reloadList();
					}
				}
			}
		});

		// No selection callback fires here, so the fragment for the index the bar already holds, 0
		// on a fresh bar, is shown directly.
		switchTab(navigationBar.getSelectIndex());
		checkProfileBadge();
	}

	/**
	 * Only sets the dot; when the condition fails an existing dot is left as is.
	 */
	private void checkProfileBadge() {
		boolean newVersion = settingPresenter.hasUpdate();
		boolean newBadgeShown = VersionConfig.getInstance().shouldShowNewVersionBadge();
		// The dot shows only when an update exists and shouldShowNewVersionBadge() returns true.
		if (newVersion && newBadgeShown) {
			tabItems.get(4).showDot();
		}
	}

	/**
	 * Records the new-version badge as shown in VersionConfig and resets the tab 4 item.
	 */
	private void markNotificationRead() {
		VersionConfig.getInstance().markNewVersionBadgeShown();
		tabItems.get(4).reset();
	}

	/**
	 * Scales the explore tab 1 → 1.2 → 1 on both axes. AnimatorSet.setDuration gives each animator
	 * 1200 ms, and a repeat count of 5 adds five passes alternating direction, so the pulse lasts
	 * 6 × 1200 = 7200 ms.
	 */
	public void animateExploreTab() {
		if (tabItems.get(1) != null) {
			BottomNavItem tab = tabItems.get(1);
			float[] scale = new float[] { 1f, 1.2f, 1f };
			View targetTarget = tab.getView();
			AnimatorSet set = new AnimatorSet();
			ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(targetTarget, "scaleX", scale);
			scaleXAnimator.setRepeatCount(5);
			scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(targetTarget, "scaleY", scale);
			scaleYAnimator.setRepeatCount(5);
			scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			set.setDuration(1200);
			set.setInterpolator(new LinearInterpolator());
			set.play(scaleXAnimator).with(scaleYAnimator);
			set.start();
		}
	}

	/**
	 * Drops anything posted to handler and releases the presenter used for the update check.
	 */
	public void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		settingPresenter.release();

	}
	public void setNotificationBadge(int badgeCount) {
		tabItems.get(3).setBadgeCount(badgeCount);
	}

	/**
	 * Falls back to 0, the home tab, when no bar has been bound yet.
	 */
	public int getCurrentIndex(){
		int currentIndex = 0;
		if(navigationBar != null){
			currentIndex = navigationBar.getSelectIndex();
		}

		return currentIndex;
	}

	public void hideBadge() {
		tabItems.get(4).showDot();
	}
}
