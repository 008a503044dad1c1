package com.brivotec.chatroom.room;

import android.view.View;

import app.core.chatroom.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Finds the room type background as Function0 plain View, so no cast is needed.
 */
final class RoomTypeBgViewLookup extends Lambda implements Function0 {
    private final View itemView;

    RoomTypeBgViewLookup(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return this.itemView.findViewById(R.id.chat_room_type_bg_view);
    }
}
