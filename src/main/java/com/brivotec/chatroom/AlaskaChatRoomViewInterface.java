package com.brivotec.chatroom;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;

/**
 * Marks the room view of this app flavour (AlaskaChatRoomView); the flavour's socket handlers
 * (chatroom.interfaces.RoomInfoHandler) expect their view to be one.
 */
public interface AlaskaChatRoomViewInterface extends ChatRoomInterfaceView {
}
