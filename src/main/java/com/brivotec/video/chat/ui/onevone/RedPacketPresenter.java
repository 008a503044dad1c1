package com.brivotec.video.chat.ui.onevone;

import com.simple.mvp.SafePresenter;

import app.model2.VideoConfig;
import app.live.network.UserActionRepository;
import com.simple.mvp.BattleMvpView;

import java.util.List;

public class RedPacketPresenter extends SafePresenter<RedPacketPresenter.RedPacketMvpView> {

    public UserActionRepository packetModel;
    /**
     * Starts null and nothing here assigns it, so readers must handle null.
     */
    public List<VideoConfig> packets;
    /**
     * Starts with no load in progress and zero coins.
     */
    public boolean loading = false;
    public int coins = 0;

    public RedPacketPresenter() {
        packetModel = new UserActionRepository();
    }

    public interface RedPacketMvpView extends BattleMvpView {

        void onNextPacketPrepare(VideoConfig videoConfig);

        void onCoinGrow(int coins);
    }
}
