/*
 * Callback for the red packet open request. It calls onOpenSuccess only when the result is Boolean
 * true; null or false, including a reply whose error went unread, calls onOpenFailed.
 */
package app.video.chat.onevone.listeners;

import com.brivotec.video.chat.ui.onevone.RedPacketOpenPresenter;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public final class PacketOpenCallback implements BooleanCallback {
    public final RedPacketOpenPresenter presenter;

    @Override
    public final void onComplete(RequestError error, Object data) {
        Boolean success = (Boolean) data;
        RedPacketOpenPresenter presenter = this.presenter;

        if (success != null && success.booleanValue()) {
            presenter.getView().onOpenSuccess();
        } else {
            presenter.getView().onOpenFailed();
        }
    }

    public PacketOpenCallback(RedPacketOpenPresenter presenter) {
        this.presenter = presenter;
    }
}
