/*
 * Hosts one payments fragment for the RechargeOption passed under the "option_item_key" extra, and
 * closes at once when that extra is absent. It also holds back the back key while the fragment's
 * presenter shows its progress dialog.
 */
package com.brivotec.payment.ui.payments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.ui.activity.LocalizeAppCompatActivity;

import app.parser.AppUtils;
import core.app.payment.LayoutIds;
import payment.recharge.dialog.PaymentPresenter;

public class PaymentsActivity extends LocalizeAppCompatActivity {

    public PaymentsFragment paymentsFragment;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_empty_layout;
    }

    @Override
    public void initView() {
        RechargeOption option = getIntent().getParcelableExtra("option_item_key");
        if (option == null) {
            finish();
            return;
        }
        // Kept in a field so that onBackPressed can reach its presenter.
        this.paymentsFragment = PaymentsFragment.newInstance(option);
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, paymentsFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void applyStatusBar() {
        // LOLLIPOP is API 21, so the gray status bar is applied only from API 22 up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarColor(this, Color.LTGRAY);
        }
    }

    /**
     * The body is empty and super is not called, so nothing is written to outState.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onBackPressed() {
        PaymentsFragment fragment = this.paymentsFragment;
        if (fragment != null) {
            PaymentPresenter presenter = fragment.presenter;
            ProgressDialog progressDialog = presenter.progressDialog;
            // swallow up to three back presses while the progress dialog is showing
            if (progressDialog != null && progressDialog.isShowing() && ++presenter.payState <= 3) {
                return;
            }
        }
        super.onBackPressed();
    }
}
