package app.feed;

import com.video.mini.R;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

/**
 * Completion handler for loadFeeds (a further page); results go to the "more" LiveData pair, not the first-page
 * one.
 */
public final class FeedListRetryCallback implements Callback {
    public final FeedViewModel viewModel;

    @Override
    public final void onComplete(RequestError requestError, Object object) {
        FeedViewModel viewModel = this.viewModel;
        List list = (List) object;
        // Cleared on both outcomes, so a failed request does not block the next reload.
        viewModel.loading = false;
        if (requestError == null) {
            viewModel.moreFeedsLiveData.setValue(list);
        } else {
            viewModel.setValueOrPost(viewModel.moreFeedsErrorLiveData, viewModel.getString(R.string.res_network_err));
        }
    }

    public FeedListRetryCallback(FeedViewModel feedViewModel) {
        this.viewModel = feedViewModel;
    }
}
