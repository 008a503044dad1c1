package com.brivotec.chatroom.room;

import android.view.View;

import app.core.chatroom.R;

import com.brivotec.ui.widgets.CircleImageView;

import q.p.a.a;
import q.p.b.i_2;

/**
 * Finds the host avatar; the cast fails unless host_avatar_image_view is a CircleImageView.
 */
final class HostAvatarViewLookup extends i_2 implements a<CircleImageView> {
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
