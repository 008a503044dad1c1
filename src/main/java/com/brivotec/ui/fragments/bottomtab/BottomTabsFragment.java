package com.brivotec.ui.fragments.bottomtab;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.FixedBottomNavigationTab;
import com.ashokvarma.bottomnavigation.R;
import com.ashokvarma.bottomnavigation.ShiftingBottomNavigationTab;
import com.brivotec.ui.fragments.BaseFragment;

import app.resources.DrawableResources;
import app.resources.UiColors;
import app.resources.UiIds;
import app.resources.UiLayouts;
import app.common.ui.UiStrings;
import d.a.l1.tab.FirstTab;
import d.a.l1.tab.SecondTab;
import d.a.l1.tab.TabItem;
import d.a.l1.tab.TabList;
import d.a.l1.tab.TabSelectionListener;
import d.a.l1.tab.ThirdTab;

/**
 * Hosts three tabs as child fragments. Exactly one is visible; the others are hidden but stay
 * added.
 */
public class BottomTabsFragment extends BaseFragment
    implements BottomNavigationBar.OnTabSelectedListener {

  public ViewGroup container;
  public BottomNavigationBar bottomNavBar;
  public Fragment currentFragment;
  public FragmentManager childFragmentManager;
  public TabList tabs;

  @Override public int getContentLayout() {
    return UiLayouts.ui_bottom_tab_layout;
  }

  @Override public void initWidgets(Bundle savedInstanceState) {
    container = findViewById(UiIds.main_container);
    bottomNavBar = container.findViewById(UiIds.bottom_nav_layout);
    childFragmentManager = getChildFragmentManager();

    // fixed mode with a static background
    bottomNavBar.mMode = 1;
    // With the mode and the style already non-zero, the automatic choices in the build step below
    // are skipped.
    bottomNavBar.mBackgroundStyle = 1;
    bottomNavBar.mBackgroundColor =
        ContextCompat.getColor(bottomNavBar.getContext(), UiColors.ui_color_ffffff);

    if (tabs == null) {
      tabs = new TabList();
    }
    // tabs outlives the view, so it is cleared to keep a recreated view from getting duplicate
    // tabs.
    tabs.tabItems.clear();
    // The order of adding sets each tab's position, and positions map to getTab().
    FirstTab firstTab = new FirstTab(tabs, DrawableResources.ui_default_tab_select_drawable,
        UiStrings.ui_tab_name);
    firstTab.setInactiveIconResource(DrawableResources.ui_default_tab_drawable);
    tabs.tabItems.add(firstTab);
    SecondTab secondTab = new SecondTab(tabs, DrawableResources.ui_default_tab_select_drawable,
        UiStrings.ui_tab_name);
    secondTab.setInactiveIconResource(DrawableResources.ui_default_tab_drawable);
    tabs.tabItems.add(secondTab);
    ThirdTab thirdTab = new ThirdTab(tabs, DrawableResources.ui_default_tab_select_drawable,
        UiStrings.ui_tab_name);
    thirdTab.setInactiveIconResource(DrawableResources.ui_default_tab_drawable);
    tabs.tabItems.add(thirdTab);
    for (TabItem tabItem : tabs.tabItems) {
      bottomNavBar.mBottomNavigationItems.add(tabItem);
    }

    // build the tab views
    bottomNavBar.mSelectedPosition = -1;
    // -1 means nothing is selected, so choosing position 0 below is a real change.
    bottomNavBar.mBottomNavigationTabs.clear();
    if (!bottomNavBar.mBottomNavigationItems.isEmpty()) {
      bottomNavBar.mTabContainer.removeAllViews();
      // Mode 0 resolves to fixed (1) for up to 3 items and to shifting (2) for more.
      if (bottomNavBar.mMode == 0) {
        if (bottomNavBar.mBottomNavigationItems.size() <= 3) {
          bottomNavBar.mMode = 1;
        } else {
          bottomNavBar.mMode = 2;
        }
      }
      // Background style 0 follows the mode: static (1) for fixed, otherwise 2.
      if (bottomNavBar.mBackgroundStyle == 0) {
        if (bottomNavBar.mMode == 1) {
          bottomNavBar.mBackgroundStyle = 1;
        } else {
          bottomNavBar.mBackgroundStyle = 2;
        }
      }
      // The static style hides the overlay and paints the bar in mBackgroundColor.
      if (bottomNavBar.mBackgroundStyle == 1) {
        bottomNavBar.mBackgroundOverlay.setVisibility(View.GONE);
        bottomNavBar.mContainer.setBackgroundColor(bottomNavBar.mBackgroundColor);
      }

      // falls back to the display width when no width is set
      int screenWidth = bottomNavBar.r;
      if (screenWidth == 0) {
        WindowManager windowManager =
            (WindowManager) bottomNavBar.getContext().getSystemService("window");
        Point displaySize = new Point();
        windowManager.getDefaultDisplay().getSize(displaySize);
        screenWidth = displaySize.x;
      }

      int mode = bottomNavBar.mMode;
      // Modes 1 and 3 use fixed tabs of equal width. itemCount is at least 1 here, so there is no
      // division by zero. Example: 1080 px over 3 items gives min(360, fixed_min_width).
      if (mode == 1 || mode == 3) {
        Context context = bottomNavBar.getContext();
        int itemCount = bottomNavBar.mBottomNavigationItems.size();
        context.getResources().getDimension(R.dimen.fixed_min_width_small_views);
        int fixedWidth = (int) context.getResources().getDimension(R.dimen.fixed_min_width);
        int tabWidth = Math.min(screenWidth / itemCount, fixedWidth);
        for (BottomNavigationItem item : bottomNavBar.mBottomNavigationItems) {
          FixedBottomNavigationTab tab = new FixedBottomNavigationTab(bottomNavBar.getContext());
          bottomNavBar.setUpTab(bottomNavBar.mMode == 3, tab, item, tabWidth, tabWidth);
        }
      } else if (mode == 2 || mode == 4) {
        Context context = bottomNavBar.getContext();
        int itemCount = bottomNavBar.mBottomNavigationItems.size();
        int minInactiveWidth =
            (int) context.getResources().getDimension(R.dimen.shifting_min_width_inactive);
        int maxInactiveWidth =
            (int) context.getResources().getDimension(R.dimen.shifting_max_width_inactive);
        // the selected tab is wider than the others
        int inactiveWidth;
        int activeWidth;
        // The selected tab gets an extra 0.5, 0.625 or 0.75 of a width, whichever fits. Example: 3
        // items, a minimum of 64 and a screen of 200 (< 224) give inactive 57 and active 85. Wide
        // screens cap inactive at the maximum, with active at 1.75 times that.
        if (screenWidth < minInactiveWidth * (itemCount + 0.5)) {
          inactiveWidth = (int) (screenWidth / (itemCount + 0.5));
          activeWidth = (int) (inactiveWidth * 1.5);
        } else if (screenWidth > maxInactiveWidth * (itemCount + 0.75)) {
          inactiveWidth = maxInactiveWidth;
          activeWidth = (int) (maxInactiveWidth * 1.75);
        } else if (screenWidth > minInactiveWidth * (itemCount + 0.75)) {
          inactiveWidth = (int) (screenWidth / (itemCount + 0.75));
          activeWidth = (int) (inactiveWidth * 1.75);
        } else if (screenWidth > minInactiveWidth * (itemCount + 0.625)) {
          inactiveWidth = (int) (screenWidth / (itemCount + 0.625));
          activeWidth = (int) (inactiveWidth * 1.625);
        } else {
          inactiveWidth = (int) (screenWidth / (itemCount + 0.5));
          activeWidth = (int) (inactiveWidth * 1.5);
        }
        for (BottomNavigationItem item : bottomNavBar.mBottomNavigationItems) {
          ShiftingBottomNavigationTab tab =
              new ShiftingBottomNavigationTab(bottomNavBar.getContext());
          bottomNavBar.setUpTab(bottomNavBar.mMode == 4, tab, item, inactiveWidth, activeWidth);
        }
      }

      if (!bottomNavBar.mBottomNavigationTabs.isEmpty()) {
        // The listener is set only afterwards, so this selection never reaches onTabSelected().
        // The first fragment is shown explicitly below.
        bottomNavBar.selectTabInternal(0, true, false, false);
      }
    }

    bottomNavBar.mTabSelectedListener = this;
    showFragment(tabs.getTab(0));
  }

  /**
   * No-op for null or for the current fragment. A target is added the first time and shown after
   * that, so its state survives tab switches.
   */
  public final void showFragment(Fragment target) {
    if (target == null || target == currentFragment) {
      Log.e("", "### target = " + target + ", current fragment : " + currentFragment);
      return;
    }

    FragmentTransaction transaction = childFragmentManager.beginTransaction();

    if (currentFragment != null) {
      transaction.hide(currentFragment);
    }

    if (!target.isAdded()) {
      transaction.add(UiIds.fragments_container, target);
    } else {
      transaction.show(target);
    }
    transaction.commit();
    // The commit runs later, but currentFragment is updated now so a repeated call is ignored.
    currentFragment = target;
  }

  @Override public void onTabSelected(int position) {
    showFragment(tabs.getTab(position));
  }

  @Override public void onTabUnselected(int position) {
    // nothing
  }

  /**
   * A reselect is forwarded only to fragments that implement TabSelectionListener.
   */
  @Override public void onTabReselected(int position) {
    if (currentFragment instanceof TabSelectionListener) {
      ((TabSelectionListener) currentFragment).onSelected();
    }
  }
}
