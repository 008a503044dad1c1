/*
 * Callbacks a loading-capable view receives when fetching the latest worker application fails or
 * succeeds.
 */
package com.video.live.ui.transform;

import androidx.annotation.NonNull;

import com.brivotec.alaska.live.base.persenter.AlaskaMvpLoading;
import com.brivotec.network.domain.PtWorkerApply;

public interface BecomePtWorkerVerifyView extends AlaskaMvpLoading {
    void onFetchApplyFailure();

    void onLatestApplyFetched(@NonNull PtWorkerApply ptWorkerApply);
}
