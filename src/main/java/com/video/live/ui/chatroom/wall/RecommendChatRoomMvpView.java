/*
 * View contract that adds one callback, onFetchChatRoomList, to BattleMvpView.
 */
package com.video.live.ui.chatroom.wall;

import com.simple.mvp.BattleMvpView;

public interface RecommendChatRoomMvpView extends BattleMvpView {
    void onFetchChatRoomList();
}
