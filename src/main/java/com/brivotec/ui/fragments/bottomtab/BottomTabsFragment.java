/*
 * Hosts a bottom navigation bar with three tabs and swaps child fragments in a container as tabs
 * are chosen. initWidgets rebuilds the tab list, adds every entry to the bar and initialises it,
 * and only then registers itself as listener and shows tab 0. showFragment hides the visible child
 * and adds or shows the target in one transaction. Hidden children stay in the child manager
 * rather than being removed. currentFragment records which child is shown, and a reselect is
 * forwarded to it when it implements TabSelectionListener.
 */
package com.brivotec.ui.fragments.bottomtab;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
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
    // The bar is looked up inside the main container rather than the whole content view.
    bottomNavBar = container.findViewById(UiIds.bottom_nav_layout);
    childFragmentManager = getChildFragmentManager();

    // fixed mode with a static white background
    bottomNavBar.setMode(BottomNavigationBar.MODE_FIXED);
    bottomNavBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
    bottomNavBar.setBarBackgroundColor(UiColors.ui_color_ffffff);

    // The list may be preset or kept from an earlier view. Clearing it stops a second initWidgets
    // call from adding each tab twice.
    if (tabs == null) {
      tabs = new TabList();
    }
    tabs.tabs.clear();
    // Every tab gets the same selected and unselected drawables and the same name resource.
    FirstTab firstTab = new FirstTab(tabs, DrawableResources.ui_default_tab_select_drawable,
        UiStrings.ui_tab_name);
    firstTab.setInactiveIconResource(DrawableResources.ui_default_tab_drawable);
    tabs.tabs.add(firstTab);
    SecondTab secondTab = new SecondTab(tabs, DrawableResources.ui_default_tab_select_drawable,
        UiStrings.ui_tab_name);
    secondTab.setInactiveIconResource(DrawableResources.ui_default_tab_drawable);
    tabs.tabs.add(secondTab);
    ThirdTab thirdTab = new ThirdTab(tabs, DrawableResources.ui_default_tab_select_drawable,
        UiStrings.ui_tab_name);
    thirdTab.setInactiveIconResource(DrawableResources.ui_default_tab_drawable);
    tabs.tabs.add(thirdTab);
    for (TabItem tabItem : tabs.tabs) {
      bottomNavBar.addItem(tabItem);
    }

    // Builds the tab views and selects tab 0. The listener is set only afterwards, so this
    // selection never reaches onTabSelected(); the first fragment is shown explicitly below.
    bottomNavBar.initialise();

    bottomNavBar.setTabSelectedListener(this);
    showFragment(tabs.getTab(0));
  }

  public final void showFragment(Fragment target) {
    // A null target, or the fragment already shown, only logs and starts no transaction.
    if (target == null || target == currentFragment) {
      Log.e("", "### target = " + target + ", current fragment : " + currentFragment);
      return;
    }

    FragmentTransaction transaction = childFragmentManager.beginTransaction();

    if (currentFragment != null) {
      transaction.hide(currentFragment);
    }

    // On the first visit the fragment is added to fragments_container; on later visits the hidden
    // instance is shown again.
    if (!target.isAdded()) {
      transaction.add(UiIds.fragments_container, target);
    } else {
      transaction.show(target);
    }
    // commit() only schedules the transaction. currentFragment is updated at once, so a second
    // call right after compares against the new target.
    transaction.commit();
    currentFragment = target;
  }

  /**
   * The position indexes the same list the bar was built from, in the order the tabs were added.
   */
  @Override public void onTabSelected(int position) {
    showFragment(tabs.getTab(position));
  }

  /**
   * Nothing is needed here, because showFragment already hides the previous child.
   */
  @Override public void onTabUnselected(int position) {
    // nothing
  }

  /**
   * Only the currently shown child is told. A child that does not implement the interface ignores
   * reselects.
   */
  @Override public void onTabReselected(int position) {
    if (currentFragment instanceof TabSelectionListener) {
      ((TabSelectionListener) currentFragment).onSelected();
    }
  }
}
