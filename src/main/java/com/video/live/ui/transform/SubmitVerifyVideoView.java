/*
 * Callbacks for a view told whether a verification submission failed, with its upload result, or
 * succeeded.
 */
package com.video.live.ui.transform;

import app.upload.UploadResult;
import com.simple.mvp.BattleMvpView;

public interface SubmitVerifyVideoView extends BattleMvpView {
    void onSubmitFailure(UploadResult uploadResult);

    void onSubmitSuccess();
}
