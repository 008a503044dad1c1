package com.brivotec.video.chat.ui.recharge.auto;

import android.content.Intent;

import com.brivotec.network.domain.AlaskaRechargeOption;

import app.intent.builder.ExtraCodecRegistry;

/**
 * Fills AutoRechargeActivity's extras (keys equal the field names): the inherited scene fields and
 * the preset option.
 */
public final class AutoRechargeActivity$$DataBinder {

    public final void bindData(AutoRechargeActivity o, ExtraCodecRegistry registry) {
        if (o != null && o.getIntent() != null) {
            Intent i = o.getIntent();
            o.mSceneChannel = registry.getString(i, "mSceneChannel");
            o.mSceneUserId = registry.getString(i, "mSceneUserId");
            o.mOption = (AlaskaRechargeOption) registry.getParcelable(i, "mOption");
        }
    }

    public final void releaseData(AutoRechargeActivity o, ExtraCodecRegistry registry) {
    }
}
