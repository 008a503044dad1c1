/*
 * Completion handler that publishes its feed to selectedFeedLiveData when the request reports
 * true, and null otherwise.
 */
package app.feed;

import com.brivotec.network.domain.AlaskaFeed;

import d.a.callback.Callback;
import d.a.error.RequestError;

public class FeedLikeCallback implements Callback<Boolean> {
    public final AlaskaFeed feed;
    public final FeedViewModel viewModel;

    public FeedLikeCallback(FeedViewModel feedViewModel, AlaskaFeed alaskaFeed) {
        this.viewModel = feedViewModel;
        this.feed = alaskaFeed;
    }

    @Override // d.a.callback.Callback
    public void onComplete(RequestError requestError, Boolean succeeded) {
        // The error argument is not read and the loading flag is left as it is; a null result is
        // treated like false.
        if (succeeded == null || !succeeded.booleanValue()) {
            this.viewModel.selectedFeedLiveData.setValue(null);
        } else {
            this.viewModel.selectedFeedLiveData.setValue(this.feed);
        }
    }
}
