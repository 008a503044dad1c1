package com.brivotec.chatroom.room;

import android.view.View;

import app.core.chatroom.R;

import q.p.a.a;
import q.p.b.i_2;

/**
 * Finds the room type background as a plain View, so no cast is needed.
 */
final class RoomTypeBgViewLookup extends i_2 implements a<View> {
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
