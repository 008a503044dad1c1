/*
 * Callback for the red packet count query that always calls onQueryPacket on the presenter's view.
 * A null or non-positive count becomes 0, so -3 arrives as 0 and 5 stays 5; the request error
 * argument is not checked.
 */
package app.video.chat.onevone.listeners;

import com.brivotec.video.chat.ui.onevone.RedPacketOpenPresenter;
import com.brivotec.video.chat.ui.onevone.RedPacketOpenPresenter.PacketOpenMvpView;

import d.a.error.RequestError;
import d.a.callback.Callback;

public final class PacketQueryCallback implements Callback {
    public final RedPacketOpenPresenter presenter;

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        Integer count = (Integer) data;
        RedPacketOpenPresenter presenter = this.presenter;
        PacketOpenMvpView mvpView;

        if (count == null || count.intValue() <= 0) {
            mvpView = presenter.getView();
            count = 0;
        } else {
            mvpView = presenter.getView();
        }
        mvpView.onQueryPacket(count);
    }

    public PacketQueryCallback(RedPacketOpenPresenter presenter) {
        this.presenter = presenter;
    }
}
