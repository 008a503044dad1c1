/*
 * Reads the "position" int extra into AlaskaRechargeRecordActivity.position through the registry.
 * It returns early when the target or its intent is null, keeping the default of 0; releaseData
 * has nothing to clear.
 */
package com.video.live.ui.me.recharge.record;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class AlaskaRechargeRecordActivity$$DataBinder {
    public final void bindData(AlaskaRechargeRecordActivity target, ExtraCodecRegistry registry) {
        if (target == null || target.getIntent() == null) {
            return;
        }
        Intent intent = target.getIntent();
        target.position = registry.getInt(intent, "position");
    }

    public final void releaseData(AlaskaRechargeRecordActivity target, ExtraCodecRegistry registry) {
    }
}
