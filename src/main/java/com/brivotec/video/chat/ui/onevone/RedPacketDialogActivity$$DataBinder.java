/*
 * Copies the mRoomId and isHangupFirst extras from a RedPacketDialogActivity's intent into its
 * fields through the codec registry. It does nothing when the target or its intent is null, and
 * releasing has nothing to undo.
 */
package com.brivotec.video.chat.ui.onevone;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class RedPacketDialogActivity$$DataBinder {

    public final void bindData(RedPacketDialogActivity target, ExtraCodecRegistry registry) {
        if (target == null || target.getIntent() == null) return;
        Intent intent = target.getIntent();

        target.mRoomId = registry.getString(intent, "mRoomId");
        target.isHangupFirst = registry.getBoolean(intent, "isHangupFirst");
    }

    public final void releaseData(RedPacketDialogActivity target, ExtraCodecRegistry registry) {

    }

}
