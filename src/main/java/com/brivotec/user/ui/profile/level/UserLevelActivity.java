/*
 * Hosts the user level screen: it supplies the layout, paints the status bar a fixed purple, and
 * places one UserLevelFragment in the container.
 */
package com.brivotec.user.ui.profile.level;

import android.graphics.Color;

import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.parser.ContextUtils;
import app.user.Ids;
import app.user.Layouts;

public class UserLevelActivity extends BaseAppCompatActivity {

    public static final int defaultIndex = 0;

    @Override
    public int getLayoutId() {
        return Layouts.user_core_activity_user_level;
    }

    @Override
    public void applyStatusBar() {
        ContextUtils.setStatusBarColor(this , Color.parseColor("#5C0A6D"));
    }

    @Override
    public void initView() {
        // A fragment already in the container, for example one restored after the activity is
        // recreated, is kept, so a second copy is never stacked on top.
        if (getSupportFragmentManager().findFragmentById(Ids.container) != null) {
            return;
        }
        UserLevelFragment contentFragment = UserLevelFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(Ids.container, contentFragment).commitAllowingStateLoss();
    }

}
