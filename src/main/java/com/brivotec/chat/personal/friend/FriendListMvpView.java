/*
 * Callback a friend-list load reports through: a non-null RequestError on failure, otherwise the
 * page of users.
 */
package com.brivotec.chat.personal.friend;

import com.brivotec.user.domain.User;

import d.a.error.RequestError;

import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface FriendListMvpView extends BattleMvpView {
    void onLoadFriendListComplete(RequestError requestError, List<User> list);
}
