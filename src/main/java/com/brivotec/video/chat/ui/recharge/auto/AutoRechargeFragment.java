/*
 * Starts payment for one preset RechargeOption with no user choice. The host sets the option
 * through setRechargeOption, and initWidgets then adds it to the adapter, shows the gift dialog,
 * applies scene params and fires onOptionClick at position 0. Refresh and the progress dialog are
 * turned off, and onPrepare finishes the activity.
 */
package com.brivotec.video.chat.ui.recharge.auto;

import android.app.Activity;
import android.os.Bundle;

import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.video.chat.ui.recharge.QuickRechargeFragment;

import app.parser.AppUtils;

public class AutoRechargeFragment extends QuickRechargeFragment {

    public RechargeOption rechargeOption;


    @Override
    public String getPageType() {
        return "auto";
    }

    @Override
    public void onPrepare() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void doRefresh() {

    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        // setRechargeOption must run before initWidgets, because a null option finishes the
        // activity instead of starting payment.
        if (this.rechargeOption == null && this.getActivity() != null) {
            this.getActivity().finish();
            return;
        }

        adapter.add(rechargeOption);
        showGiftDialog();
        applySceneParams(this.rechargeOption);
        onOptionClick(this.rechargeOption, 0);
    }

    @Override
    public void showProgressDialog() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here because this screen never shows the dialog through showProgressDialog.
        AppUtils.dismissDialog(progressDialog);
    }

    public void setRechargeOption(RechargeOption option) {
        this.rechargeOption = option;
    }
}
