/*
 * Extends the private video view contract with callbacks for a later page's items or for its
 * failure.
 */
package com.video.live.ui.me.secret.video;

import app.model2.MediaItem2;

import java.util.List;

public interface MorePrivateVideoMvpView extends PrivateVideoMvp {

    void onLoadMorePrivateVideoFailure(int errorCode, String errorMsg);

    void onLoadMorePrivateVideoSuccess(List<MediaItem2> pics);

}
