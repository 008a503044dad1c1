/*
 * Turns the server's reply to a send code request into a view call: loading is hidden first, then
 * the status string picks either success or one of the failure messages.
 */
package app.bindphone.sms;

import android.content.Context;
import android.text.TextUtils;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;
import com.video.live.ui.phone.sms.BindPhoneSmsPresenter;
import com.video.mini.R;

public final class SendCodeCallback implements Callback {
    public final BindPhoneSmsPresenter presenter;

    public SendCodeCallback(BindPhoneSmsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        String status = (String) data;
        // Loading is hidden before any branch runs, so it also ends on errors.
        this.presenter.getView().dimissLoading();
        Context context = AppUtils.AppContext();
        // Status comparisons ignore case, so "HAS_SEND" counts the same as "has_send".
        if (requestError == null && !TextUtils.isEmpty(status)) {
            if ("has_send".equalsIgnoreCase(status)) {
                this.presenter.getView().onVerifyCodeSendSuccess();
                return;
            }
            if ("err_send".equalsIgnoreCase(status)) {
                String message = context.getString(R.string.bind_phone_send_code_failure);
                this.presenter.getView().onVerifyCodeSendFailure(message);
                return;
            }
            if ("duplicate_bind".equalsIgnoreCase(status)) {
                String message = context.getString(R.string.phone_num_duplicate_bind);
                this.presenter.getView().onVerifyCodeSendFailure(message);
                return;
            }
        }
        // Fallback for a request error, a null or empty status, or any status not listed above,
        // such as "pending"; each of these shows the network error string.
        String message = AppUtils.AppContext().getString(R.string.res_network_err);
        this.presenter.getView().onVerifyCodeSendFailure(message);
    }
}
