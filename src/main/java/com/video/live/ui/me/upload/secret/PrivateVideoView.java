/*
 * Callbacks a view implements to hear whether deleting a private media item, or reporting a
 * private video upload, succeeded or failed.
 */
package com.video.live.ui.me.upload.secret;

import app.model2.MediaItem2;
import app.ui.media.UploadResult;
import com.simple.mvp.BattleMvpView;

public interface PrivateVideoView extends BattleMvpView {
    void onDeleteSuccess(MediaItem2 mediaItem);

    void onDeleteFailure(MediaItem2 mediaItem);

    void onReportPrivateVideoSuccess(UploadResult uploadResult);

    void onReportPrivateVideoFailure(UploadResult uploadResult);
}
