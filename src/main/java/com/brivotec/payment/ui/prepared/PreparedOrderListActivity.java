/*
 * Hosts PreparedOrderListFragment in the window's content area on top of an empty layout.
 */
package com.brivotec.payment.ui.prepared;

import com.brivotec.ui.activity.LocalizeAppCompatActivity;

import core.app.payment.LayoutIds;

public class PreparedOrderListActivity extends LocalizeAppCompatActivity {
    public static final int initialPosition = 0;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_empty_layout;
    }

    @Override
    public void initView() {
        // If a fragment is already there, for example one restored after the activity is
        // recreated, no second copy is added.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, PreparedOrderListFragment.newInstance()).commitAllowingStateLoss();
    }
}
