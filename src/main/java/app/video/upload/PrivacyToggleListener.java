package app.video.upload;

import com.video.live.ui.me.video.MorePrivateVideosActivity;

import app.adapter.listener.LoadMoreListener;

public final class PrivacyToggleListener implements LoadMoreListener {

    public final MorePrivateVideosActivity activity;

    public PrivacyToggleListener(MorePrivateVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        // Each further page is requested from the presenter that matches the current media type,
        // video or photo.
        if (activity.isVideoType(activity.mMediaType)) {
            activity.privateVideoPresenter.loadMedia(activity.mUserId, false);
        } else {
            activity.privatePicPresenter.loadMedia(activity.mUserId, false);
        }
    }
}
