/*
 * Submit callback that publishes the Boolean result into submitResult, or shows the network-error
 * toast when no result arrives.
 */
package app.language.complete;

import com.video.mini.R;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class SubmitCallback implements Callback {
    public final LanguageCompleteViewModel viewModel;

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        LanguageCompleteViewModel viewModel = this.viewModel;
        Boolean success = (Boolean) data;
        // false is published too, so the observer shows the failure message. requestError is not
        // read.
        if (success != null) {
            viewModel.submitResult.setValue(success);
        } else {
            viewModel.showToast(viewModel.getString(R.string.res_network_err));
        }
    }

    public SubmitCallback(LanguageCompleteViewModel languageCompleteViewModel) {
        this.viewModel = languageCompleteViewModel;
    }
}
