/*
 * Loading-capable view contract that receives the first page of private pictures, or an error code
 * and message.
 */
package com.video.live.ui.me.secret.picture;

import com.simple.mvp.views.LoadingMvpView;

import app.model2.MediaPage;

public interface PrivatePicMvp extends LoadingMvpView {

    void onFetchPrivatePicSuccess(MediaPage privatePicPage);

    void onFetchPrivatePicFailure(int errorCode, String errorMsg);

}
