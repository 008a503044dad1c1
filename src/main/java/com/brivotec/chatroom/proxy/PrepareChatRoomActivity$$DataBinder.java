/*
 * Copies the mRoomId, isFromShare and mWhere intent extras into PrepareChatRoomActivity through
 * the codec registry, keyed by field name, and skips binding when the activity or its intent is
 * null.
 */
package com.brivotec.chatroom.proxy;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class PrepareChatRoomActivity$$DataBinder {
    public final void bindData(PrepareChatRoomActivity instance, ExtraCodecRegistry registry) {
        if (instance != null && instance.getIntent() != null) {
            Intent mIntent = instance.getIntent();
            instance.mRoomId = registry.getString(mIntent, "mRoomId");
            instance.isFromShare = registry.getBoolean(mIntent, "isFromShare");
            instance.mWhere = registry.getString(mIntent, "mWhere");
        }

    }

    public final void releaseData(PrepareChatRoomActivity instance, ExtraCodecRegistry registry) {
    }
}
