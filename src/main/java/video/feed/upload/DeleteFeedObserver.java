/*
 * Receives the delete result. A non-null feed means success: the activity is told, and the feed is
 * removed from the adapter's list. A null value shows a failure toast.
 */
package video.feed.upload;

import com.video.live.ui.feed.upload.FeedUploadActivity;

import androidx.lifecycle.Observer;

import app.util2.ToastUtils;
import com.brivotec.network.domain.AlaskaFeed;
import com.video.mini.R;

public final class DeleteFeedObserver implements Observer {
    public final FeedUploadActivity activity;

    public DeleteFeedObserver(FeedUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        FeedUploadActivity activity = this.activity;
        AlaskaFeed alaskaFeed = (AlaskaFeed) value;
        if (alaskaFeed != null) {
            activity.onVideoDeleteReportSuccess();
            FeedUploadAdapter feedUploadAdapter = activity.adapter;
            // remove(Object) drops the first element that equals the returned feed. If none
            // matches, the list stays the same.
            feedUploadAdapter.items.remove(alaskaFeed);
            // Rebinding every cell also gives each delete button a new listener carrying its
            // shifted position.
            feedUploadAdapter.notifyDataSetChanged();
            return;
        }
        ToastUtils.showLong(activity, R.string.delete_feed_fail);
    }
}
