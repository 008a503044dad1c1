/*
 * Supplies the room cover view for ChatRoomViewHolder's Lazy. invoke searches the held item view
 * each time it is called, and the Lazy makes that happen once.
 */
package com.brivotec.chatroom.room;

import android.view.View;

import app.core.chatroom.R;

import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Finds the room cover; the cast fails unless cover_image_view is Function0 RoundedImageView.
 */
final class CoverImageViewLookup extends Lambda implements Function0 {
    private final View itemView;

    CoverImageViewLookup(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return (RoundedImageView) this.itemView.findViewById(R.id.cover_image_view);
    }
}
