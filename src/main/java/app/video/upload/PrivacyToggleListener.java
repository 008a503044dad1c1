/*
 * Load-more handler for the private media list. Depending on the activity's current media type, it
 * asks either the video presenter or the picture presenter for more items of the shown user.
 */
package app.video.upload;

import com.video.live.ui.me.video.MorePrivateVideosActivity;

import com.aspsine.irecyclerview.OnLoadMoreListener;

public final class PrivacyToggleListener implements OnLoadMoreListener {

    public final MorePrivateVideosActivity activity;

    public PrivacyToggleListener(MorePrivateVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        if (activity.isVideoType(activity.mMediaType)) {
            activity.privateVideoPresenter.loadMore(activity.mUserId, false);
        } else {
            activity.privatePicPresenter.loadMorePics(activity.mUserId, false);
        }
    }
}
