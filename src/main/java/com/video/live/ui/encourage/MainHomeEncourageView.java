/*
 * Implements the loading and fetch-result callbacks as empty methods, so a presenter attached to
 * it produces no visible effect.
 */
package com.video.live.ui.encourage;

import androidx.annotation.NonNull;

import app.model2.RechargeState;

public class MainHomeEncourageView implements EncourageMvpView {

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onFetchDetailsSuccess(@NonNull RechargeState details) {
    }

    @Override
    public void onFetchDetailsFailure(@NonNull String msg) {

    }
}
