/*
 * Copies the two scene strings from the activity's intent into its fields, reading each extra
 * through the registry by field name. Nothing happens if the activity or its intent is null, and
 * release does nothing.
 */
package com.brivotec.video.chat.ui.recharge;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class LogRechargeActivity$$DataBinder {

    public final void bindData(LogRechargeActivity o, ExtraCodecRegistry registry) {
        if (o != null && o.getIntent() != null) {
            Intent i = o.getIntent();
            o.mSceneChannel = registry.getString(i, "mSceneChannel");
            o.mSceneUserId = registry.getString(i, "mSceneUserId");
        }
    }

    public final void releaseData(LogRechargeActivity o, ExtraCodecRegistry registry) {
    }
}
