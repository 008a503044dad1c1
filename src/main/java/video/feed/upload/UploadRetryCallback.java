/*
 * Load-more handler for the upload grid. It requests the next page unless a request is already
 * marked as loading.
 */
package video.feed.upload;

import com.video.live.ui.feed.upload.FeedUploadActivity;

import com.aspsine.irecyclerview.OnLoadMoreListener;
import app.feed.FeedViewModel;

public final class UploadRetryCallback implements OnLoadMoreListener {
    public final FeedUploadActivity activity;

    public UploadRetryCallback(FeedUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        FeedUploadActivity activity = this.activity;
        FeedViewModel feedViewModel = activity.uploadViewModel;
        // While a request is running, the footer is stopped at once and page is left unchanged, so
        // the page counter stays in step with the requests actually sent.
        if (!feedViewModel.loading) {
            activity.page++;
            // page is raised before the request. UploadLoadObserver lowers it again if the page
            // comes back empty.
            feedViewModel.loadFeeds(activity.page, activity.userId, "feed_upload");
        } else {
            activity.recyclerView.loadMoreComplete();
        }
    }
}
