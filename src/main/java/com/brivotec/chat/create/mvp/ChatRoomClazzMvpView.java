/*
 * View callbacks for the room-class flow: fetching the balance, fetching the list of room classes
 * and updating room info, each with a success and a failure method.
 */
package com.brivotec.chat.create.mvp;

import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomClazz;
import com.simple.mvp.views.LoadingMvpView;

import d.a.error.RequestError;

import java.util.List;

public interface ChatRoomClazzMvpView extends LoadingMvpView {

    void onFetchBalanceSuccess(int balance);

    void onFetchBalanceFailed();

    void onFetchRoomClazzSuccess(List<ChatRoomClazz> roomClazzList);

    void onFetchRoomClazzFailed();

    void onUpdateInfoSuccess(ChatRoom room);

    void onUpdateFailure(RequestError error);
}
