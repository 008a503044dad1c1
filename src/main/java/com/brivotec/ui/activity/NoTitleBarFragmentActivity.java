/*
 * Activity that hosts one fragment whose class comes from the intent extra "fragment_class".
 * initView runs from onCreate after the layout is set, creates that fragment with its no-argument
 * constructor, and adds it to the container unless one is already there.
 */
package com.brivotec.ui.activity;

import androidx.fragment.app.Fragment;

import app.parser.AppUtils;
import app.resources.UiColors;
import app.resources.UiIds;
import app.resources.UiLayouts;

public class NoTitleBarFragmentActivity extends BaseAppCompatActivity {

    /**
     * Set from the intent on each initView call; null when the extra is missing.
     */
    public Class  fragmentClass;
    @Override
    public void initView() {
        Fragment fragment = null;
        // Any failure, such as a missing extra, a class without an accessible no-arg constructor
        // or one that is not a Fragment, leaves fragment null and ends in
        // IllegalArgumentException.
        try {
            fragmentClass = (Class) getIntent().getSerializableExtra("fragment_class");
            if (fragmentClass != null) {
                fragment = (Fragment) fragmentClass.newInstance();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (fragment == null) {
            throw new IllegalArgumentException("fragment create exception !!! ");
        }
        // On recreation the restored fragment already fills the container, so no duplicate is
        // added.
        if (getSupportFragmentManager().findFragmentById(UiIds.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(UiIds.fragment_container,fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return UiLayouts.ui_fragment_layout;
    }

    @Override
    public void applyStatusBar() {
        // Uses the status bar color resource instead of the base light gray.
        AppUtils.setStatusBarColor(this, getResources().getColor(UiColors.ui_status_bar_color));
    }
}
