/*
 * Reports an unlock request's outcome to the presenter's view. Loading is dismissed first in every
 * case. Success is signalled with the stored user and message ids only when the JSON result holds
 * a data object. A null result or a missing data object counts as failure, and the error itself is
 * not read.
 */
package app.chat.message4;

import com.brivotec.video.chat.ui.chat.MsgUnlockPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class UnlockResultCallback implements Callback {
    public final MsgUnlockPresenter presenter;
    public final String userId;
    public final String messageId;

    public UnlockResultCallback(MsgUnlockPresenter presenter, String userId, String messageId) {
        this.presenter = presenter;
        this.userId = userId;
        this.messageId = messageId;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        JSONObject result = (JSONObject) data;
        presenter.getView().dimissLoading();
        if (result != null && result.optJSONObject("data") != null) {
            presenter.getView().onUnlockSuccess(userId, messageId);
        } else {
            presenter.getView().onUnlockFailed();
        }
    }
}
