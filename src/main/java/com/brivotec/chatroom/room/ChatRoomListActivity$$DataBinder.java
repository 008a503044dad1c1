/*
 * Binder for ChatRoomListActivity, which declares no router parameters, so bindData only reads the
 * intent and releaseData does nothing.
 */
package com.brivotec.chatroom.room;

import app.intent.builder.ExtraCodecRegistry;

public final class ChatRoomListActivity$$DataBinder {
    public final void bindData(ChatRoomListActivity instance, ExtraCodecRegistry registry) {
        if (instance != null && instance.getIntent() != null) {
            instance.getIntent();
        }

    }

    public final void releaseData(ChatRoomListActivity instance, ExtraCodecRegistry registry) {
    }
}
