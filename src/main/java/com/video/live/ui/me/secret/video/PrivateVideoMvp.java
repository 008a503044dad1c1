/*
 * Loading-capable view contract that receives the first page of private videos, or an error code
 * and message.
 */
package com.video.live.ui.me.secret.video;

import com.simple.mvp.views.LoadingMvpView;

import app.model2.MediaPage;

public interface PrivateVideoMvp extends LoadingMvpView {

    void onFetchPrivateVideoSuccess(MediaPage privateVideoPage);

    void onFetchPrivateVideoFailure(int errorCode, String errorMsg);

}
