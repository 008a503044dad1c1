/*
 * Passes the result of a user-sign request to the presenter's view. On an error, or a null or
 * empty sign, the view still gets onUpdateUserSignSuccess but with "", so an empty string is what
 * signals failure.
 */
package im.tencent.callback;

import android.text.TextUtils;

import com.brivotec.imsdk.tencent.TencentStatusReceiver;
import com.simple.mvp.SafePresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class UserSignCallback implements Callback {
    public final ImPresenter presenter;

    public UserSignCallback(ImPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        SafePresenter presenter = this.presenter;
        // data is cast before the error check, so it must be a String or null even when the
        // request failed.
        String userSign = (String) data;
        if (error != null || TextUtils.isEmpty(userSign)) {
            ((TencentStatusReceiver) presenter.getView()).onUpdateUserSignSuccess("");
        } else {
            ((TencentStatusReceiver) presenter.getView()).onUpdateUserSignSuccess(userSign);
        }
    }
}
