/*
 * Reports a red-pocket send result for one pocket and room to the view, then shows the error's
 * reason as a toast when the request failed.
 */
package app.dialog.redpocket;

import com.brivotec.chat.chatroom.dialog.redpocket.RedPocketPresenter;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;
import app.util2.ToastUtils;

public final class RedPocketSendCallback implements BooleanCallback {
    public final RedPocketPresenter presenter;
    public final long redPocketId;
    public final long roomId;

    public RedPocketSendCallback(RedPocketPresenter redPocketPresenter, long redPocketId, long roomId) {
        this.presenter = redPocketPresenter;
        this.redPocketId = redPocketId;
        this.roomId = roomId;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        Boolean bool = (Boolean) data;
        // The view is told first, even on error; a null result counts as false.
        this.presenter.getView().onSendRedPocket(this.redPocketId, this.roomId, bool != null ? bool.booleanValue() : false);
        if (requestError != null) {
            ToastUtils.showToast(this.presenter.getContext(), requestError.reason, 1);
        }
    }
}
