/*
 * Stores a non-empty packet list as the presenter's pending packets and hands the first one to the
 * view; null or empty lists change nothing.
 */
package app.video.chat.onevone.listeners;

import app.model2.VideoConfig;
import d.a.callback.Callback;
import d.a.error.RequestError;
import com.brivotec.video.chat.ui.onevone.RedPacketPresenter;

import java.util.List;

public final class RedPacketListListener implements Callback {
    public final RedPacketPresenter presenter;

    public RedPacketListListener(RedPacketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, Object data) {
        List packets = (List) data;
        if (packets != null && !packets.isEmpty()) {
            presenter.pendingPackets = packets;
            // remove(0) mutates the stored list, so [a, b, c] shows a and leaves [b, c] pending.
            presenter.getView().onNextPacketPrepare((VideoConfig) packets.remove(0));
        }
    }
}
