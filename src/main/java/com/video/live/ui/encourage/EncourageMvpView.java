/*
 * Declares the callbacks through which a fetched RechargeState or a failure message is delivered,
 * alongside inherited loading hooks.
 */
package com.video.live.ui.encourage;

import androidx.annotation.NonNull;

import com.brivotec.alaska.live.base.persenter.AlaskaMvpLoading;

import app.model2.RechargeState;

public interface EncourageMvpView extends AlaskaMvpLoading {
    void onFetchDetailsSuccess(@NonNull RechargeState details);

    void onFetchDetailsFailure(@NonNull String msg);
}
