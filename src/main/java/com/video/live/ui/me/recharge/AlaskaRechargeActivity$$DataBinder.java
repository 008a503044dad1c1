/*
 * Copies the two scene string extras from the target's launching intent into its fields; a null
 * target or intent leaves them untouched, and release does nothing.
 */
package com.video.live.ui.me.recharge;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class AlaskaRechargeActivity$$DataBinder {

    public final void bindData(AlaskaRechargeActivity target, ExtraCodecRegistry registry) {
        if (target != null) {
            Intent intent = target.getIntent();
            if (intent != null) {
                target.mSceneChannel = registry.getString(intent, "mSceneChannel");
                target.mSceneUserId = registry.getString(intent, "mSceneUserId");
            }
        }
    }

    public final void releaseData(AlaskaRechargeActivity target, ExtraCodecRegistry registry) {
    }
}
