/*
 * Presenter for opening a red packet; it builds its own repository on construction, and its view
 * interface takes a packet config id and a success or failure callback.
 */
package com.brivotec.video.chat.ui.onevone;

import com.simple.mvp.SafePresenter;

import app.live.network.UserActionRepository;
import com.simple.mvp.BattleMvpView;

public class RedPacketOpenPresenter extends SafePresenter<RedPacketOpenPresenter.PacketOpenMvpView> {

    public UserActionRepository packetModel;

    public RedPacketOpenPresenter() {
        this.packetModel = new UserActionRepository();
    }

    public interface PacketOpenMvpView extends BattleMvpView {

        void onQueryPacket(Integer configId);

        void onOpenSuccess();

        void onOpenFailed();
    }
}
