package com.brivotec.chat.list.mvp;

import com.brivotec.domain.ChatRoom;
import com.simple.mvp.views.LoadingMvpView;

/**
 * View of RelatedTabPresenter: receives the room owned by the user and the room the user has
 * joined, while a loading indicator is shown.
 */
public interface ChatRelatedTabView extends LoadingMvpView {

    void onFetchUserChatRoom(ChatRoom chatRoom);

    void onFetchJoinedRoomComplete(ChatRoom chatRoom);
}
