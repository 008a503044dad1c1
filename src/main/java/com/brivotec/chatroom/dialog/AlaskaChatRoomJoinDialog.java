/*
 * Final ChatRoomJoinDialog subclass whose only addition is an empty _$_clearFindViewByIdCache
 * method.
 */
package com.brivotec.chatroom.dialog;

import com.brivotec.chat.join.ChatRoomJoinDialog;

public final class AlaskaChatRoomJoinDialog extends ChatRoomJoinDialog {
    public void _$_clearFindViewByIdCache() {
    }
}
