/*
 * Handles a red-packet claim result: on a true result it adds the packet's height to the
 * presenter's total coins and shows the new total.
 */
package app.video.chat.onevone.listeners;

import app.model2.VideoConfig;
import d.a.error.RequestError;
import app.user.repository.BooleanCallback;
import com.brivotec.video.chat.ui.onevone.RedPacketPresenter;

public final class RedPacketCoinListener implements BooleanCallback {
    public final RedPacketPresenter presenter;
    public final VideoConfig rewardPacket;

    public RedPacketCoinListener(RedPacketPresenter presenter, VideoConfig packet) {
        this.presenter = presenter;
        this.rewardPacket = packet;
    }

    @Override
    public void onComplete(RequestError error, Object data) {
        Boolean success = (Boolean) data;
        if (success != null && success) {
            presenter.totalCoins += rewardPacket.height;
            presenter.getView().onCoinGrow(presenter.totalCoins);
            if (!presenter.hasReward) {
                // hasReward only turns on: once a packet with positive height pays, it stays true;
                // for example, 10 coins plus height 5 shows 15.
                presenter.hasReward = rewardPacket.height > 0;
            }
        }
    }
}
