package com.brivotec.chatroom.room;

import com.brivotec.domain.ChatRoom;
import com.brivotec.user.domain.User;

// List item that carries a chat room through a User-typed adapter.
public class RecommendChatRoom extends User {
    /**
     * Set right after construction and null until then.
     */
    public ChatRoom room;
}
