package com.brivotec.chatroom.room;

import android.view.View;

import app.core.chatroom.R;

import com.makeramen.roundedimageview.RoundedImageView;

import q.p.a.a;
import q.p.b.i_2;

/**
 * Finds the room cover; the cast fails unless cover_image_view is a RoundedImageView.
 */
final class CoverImageViewLookup extends i_2 implements a<RoundedImageView> {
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
