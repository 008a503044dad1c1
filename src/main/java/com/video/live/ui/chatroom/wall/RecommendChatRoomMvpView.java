package com.video.live.ui.chatroom.wall;

import app.mvp.view.BattleMvpView;

/**
 * Adds one no-argument callback on top of BattleMvpView.
 */
public interface RecommendChatRoomMvpView extends BattleMvpView {
    void onFetchChatRoomList();
}
