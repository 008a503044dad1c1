/*
 * Handles the reply to a code check: it hides loading, then matches the response text to call
 * either onVerifySuccess or onVerifyFailure with a localized message.
 */
package app.bindphone.sms;

import android.content.Context;

import app.model2.IndexedText;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;
import com.video.live.ui.phone.sms.VerifyBindPhoneSmsPresenter;
import com.video.mini.R;

public final class VerifyCodeCallback implements Callback {
    public final VerifyBindPhoneSmsPresenter presenter;

    public VerifyCodeCallback(VerifyBindPhoneSmsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        IndexedText response = (IndexedText) data;
        this.presenter.getView().dimissLoading();
        Context context = AppUtils.AppContext();
        if (requestError == null && response != null) {
            if ("success".equalsIgnoreCase(response.text)) {
                // On success the whole IndexedText goes to the view, not only its text.
                this.presenter.getView().onVerifySuccess(response);
                return;
            }
            // A duplicate binding shows the same message string that the send code step uses.
            if ("duplicate_bind".equalsIgnoreCase(response.text)) {
                String message = context.getString(R.string.phone_num_duplicate_bind);
                this.presenter.getView().onVerifyFailure(message);
                return;
            }
            if ("err_vcode".equalsIgnoreCase(response.text)) {
                String message = context.getString(R.string.bind_phone_code_error);
                this.presenter.getView().onVerifyFailure(message);
                return;
            }
        }
        // Any other outcome ends here with the network error message: a request error, a null
        // response, or text that matches none of the above, including null text.
        Context appContext = AppUtils.AppContext();
        this.presenter.getView()
                .onVerifyFailure(appContext.getString(R.string.res_network_err));
    }
}
