/*
 * Adds load-more callbacks for private pictures on top of the first-page picture view contract.
 */
package com.video.live.ui.me.secret.picture;

import app.model2.MediaItem2;

import java.util.List;

public interface MorePrivatePicMvp extends PrivatePicMvp {

    void onLoadMorePrivatePicFailure(int errorCode, String errorMsg);

    void onLoadMorePrivatePicSuccess(List<MediaItem2> pics);

}
