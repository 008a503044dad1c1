/*
 * View contract for a paged list of ChatRoom objects that restates the failure callbacks inherited
 * from PagerMvpView.
 */
package com.brivotec.chatroom.room;

import com.brivotec.alaska.live.base.persenter.PagerPresenter;
import com.brivotec.domain.ChatRoom;

import java.util.List;

public interface ChatRoomMvpView extends PagerPresenter.PagerMvpView<List<? extends ChatRoom>> {
    @Override
    void onLoadMoreFailure(int statusCode, String error);

    @Override
    void onRefreshFailure(int statusCode, String error);
}
