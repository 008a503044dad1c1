/*
 * Restyles a tab's custom view when it is selected or unselected. Both cases pass the same 14 and
 * color id to AppUtils.setupTabView, so only the selected flag differs. Reselecting does nothing,
 * and the EmptyHolder argument is unused.
 */
package app.ui.widget;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.util3.AppUtils;
import app.core.wish.ColorIds;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public TabSelectionListener(EmptyHolder holder) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        AppUtils.setupTabView(view, true, 14, ColorIds.color_333333);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        AppUtils.setupTabView(view, false, 14, ColorIds.color_333333);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
