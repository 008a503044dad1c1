/*
 * Supplies the host avatar view for ChatRoomViewHolder's Lazy. invoke searches the held item view
 * each time it is called, and the Lazy makes that happen once.
 */
package com.brivotec.chatroom.room;

import android.view.View;

import app.core.chatroom.R;

import com.brivotec.ui.widgets.CircleImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Finds the host avatar; the cast fails unless host_avatar_image_view is Function0 CircleImageView.
 */
final class HostAvatarViewLookup extends Lambda implements Function0 {
    private final View itemView;

    HostAvatarViewLookup(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return (CircleImageView) this.itemView.findViewById(R.id.host_avatar_image_view);
    }
}
