/*
 * View contract for the user's own room and for a room lookup; onFetchRoomInfoSuccess may receive
 * a null room or owner, and both callbacks say whether the owner is a new user.
 */
package com.brivotec.chat.list.mvp;

import androidx.annotation.Nullable;

import com.brivotec.domain.ChatRoom;
import com.brivotec.user.domain.User;

import com.simple.mvp.BattleMvpView;

public interface MainChatRoomMvpView extends BattleMvpView {

    void onFetchMyRoom(ChatRoom room, boolean isOwnerNewUser);

    void onFetchRoomInfoSuccess(boolean isOwnerNewUser, @Nullable
            ChatRoom room, @Nullable
                                        User owner);
}
