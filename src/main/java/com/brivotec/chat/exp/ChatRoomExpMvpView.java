/*
 * Callbacks a view receives when a chat room experience request succeeds with data or fails with
 * an error.
 */
package com.brivotec.chat.exp;

import com.brivotec.domain.ChatRoomExp;

import d.a.error.RequestError;
import com.simple.mvp.BattleMvpView;

public interface ChatRoomExpMvpView extends BattleMvpView {
    void onGetExpSuccess(ChatRoomExp expBean);

    void onGetExpFailed(RequestError error);
}
