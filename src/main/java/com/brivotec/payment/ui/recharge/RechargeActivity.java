/*
 * Hosts a RechargeFragment in the window's content area on an empty layout, and hands it the
 * "transfer_enable" intent extra (false when absent) before adding it.
 */
package com.brivotec.payment.ui.recharge;

import com.brivotec.ui.activity.LocalizeAppCompatActivity;

import common.lib.payment.LayoutIds;

public class RechargeActivity extends LocalizeAppCompatActivity {
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_empty_layout;
    }

    @Override
    public void applyStatusBar() {
    }

    @Override
    public void initView() {
        boolean transferEnable = getIntent().getBooleanExtra("transfer_enable", false);
        RechargeFragment fragment = createFragment();
        fragment.setTransferEnable(transferEnable);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitAllowingStateLoss();
    }

    /**
     * initView calls this factory, so a subclass can override it to supply a different
     * RechargeFragment.
     */
    public RechargeFragment createFragment() {
        return new RechargeFragment();
    }
}
