/*
 * Copies the chatRoomId intent extra into OrderListActivity through the codec registry and skips
 * binding when the activity or its intent is null; releaseData has nothing to undo.
 */
package com.brivotec.chatroom.order;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class OrderListActivity$$DataBinder {
    public final void bindData(OrderListActivity instance, ExtraCodecRegistry registry) {
        if (instance != null && instance.getIntent() != null) {
            Intent mIntent = instance.getIntent();
            instance.chatRoomId = registry.getString(mIntent, "chatRoomId");
        }

    }

    public final void releaseData(OrderListActivity instance, ExtraCodecRegistry registry) {
    }
}
