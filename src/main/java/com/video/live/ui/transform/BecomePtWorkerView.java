/*
 * Callback for a view that receives a fetched worker application, never null.
 */
package com.video.live.ui.transform;

import androidx.annotation.NonNull;

import com.brivotec.network.domain.PtWorkerApply;

import com.simple.mvp.BattleMvpView;

public interface BecomePtWorkerView extends BattleMvpView {
    void onFetchApply(@NonNull PtWorkerApply ptWorkerApply);
}
