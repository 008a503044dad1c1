package com.brivotec.video.chat.ui.onevone;

import com.simple.mvp.SafePresenter;

import app.model2.VideoConfig;
import app.live.network.UserActionRepository;
import com.simple.mvp.BattleMvpView;

import java.util.List;

public class RedPacketPresenter extends SafePresenter<RedPacketPresenter.RedPacketMvpView> {

    public UserActionRepository packetModel;
    /**
     * Packets still to be offered in this call, head first; null until RedPacketListListener
     * receives the list.
     */
    public List<VideoConfig> pendingPackets;
    /**
     * Set once a packet paid coins; the call screen then opens the red packet dialog on finish.
     */
    public boolean hasReward = false;
    public int totalCoins = 0;

    public RedPacketPresenter() {
        packetModel = new UserActionRepository();
    }

    public interface RedPacketMvpView extends BattleMvpView {

        void onNextPacketPrepare(VideoConfig videoConfig);

        void onCoinGrow(int coins);
    }
}
