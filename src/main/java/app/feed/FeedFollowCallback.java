/*
 * Completion handler that clears the view model's loading flag and publishes the given feed to
 * likedFeedLiveData on success, or null on failure.
 */
package app.feed;

import com.brivotec.network.domain.AlaskaFeed;

import d.a.callback.Callback;
import d.a.error.RequestError;

public class FeedFollowCallback implements Callback {
    public final AlaskaFeed feed;
    public final FeedViewModel viewModel;

    public FeedFollowCallback(FeedViewModel feedViewModel, AlaskaFeed alaskaFeed) {
        this.viewModel = feedViewModel;
        this.feed = alaskaFeed;
    }

    @Override // d.a.callback.Callback
    public void onComplete(RequestError requestError, Object data) {
        // Only the Boolean result counts; requestError is never read, and a null or false result
        // both publish null.
        Boolean bool = (Boolean) data;
        this.viewModel.loading = false;
        if (bool == null || !bool.booleanValue()) {
            this.viewModel.likedFeedLiveData.setValue(null);
        } else {
            this.viewModel.likedFeedLiveData.setValue(this.feed);
        }
    }
}
