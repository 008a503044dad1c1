/*
 * Callback for a fetched page of users; append false replaces the list.
 */
package com.brivotec.chat.chatroom.fragment;

import com.brivotec.user.domain.User;

import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface ChatRoomUserView extends BattleMvpView {
    void onFetchUsers(List<User> list, boolean append);
}
