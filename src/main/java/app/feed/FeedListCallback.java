/*
 * Holds only the FeedViewModel it reports to; reloadFeeds creates a new instance for each request
 * it sends.
 */
package app.feed;

import com.video.mini.R;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

/**
 * Completion handler for reloadFeeds; success replaces the first page, failure posts a network error
 * message.
 */
public final class FeedListCallback implements Callback {
    public final FeedViewModel viewModel;

    @Override
    public final void onComplete(RequestError requestError, Object object) {
        FeedViewModel viewModel = this.viewModel;
        List list = (List) object;
        // Cleared before publishing so that an observer reacting to the new value can start
        // another request at once.
        viewModel.loading = false;
        // Success is decided by requestError alone; the list is published as delivered.
        if (requestError == null) {
            viewModel.feedsLiveData.setValue(list);
        } else {
            viewModel.setValueOrPost(viewModel.feedsErrorLiveData, viewModel.getString(R.string.res_network_err));
        }
    }

    public FeedListCallback(FeedViewModel feedViewModel) {
        this.viewModel = feedViewModel;
    }
}
