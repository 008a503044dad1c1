/*
 * Completion handler that publishes its UploadResult to matchLiveData on success and null
 * otherwise.
 */
package app.feed;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.ui.media.UploadResult;

public final class MatchResultCallback implements Callback {
    public final FeedViewModel viewModel;
    public final UploadResult item;

    @Override
    public final void onComplete(RequestError requestError, Object object) {
        FeedViewModel viewModel = this.viewModel;
        UploadResult item = this.item;
        Boolean result = (Boolean) object;
        // Success needs both no error and a Boolean TRUE result; the null check comes before
        // unboxing, so a null result takes the null branch instead of throwing.
        if (requestError == null && result != null && result) {
            viewModel.matchLiveData.setValue(item);
        } else {
            viewModel.matchLiveData.setValue(null);
        }
    }

    public MatchResultCallback(FeedViewModel feedViewModel, UploadResult uploadResult) {
        this.viewModel = feedViewModel;
        this.item = uploadResult;
    }
}
