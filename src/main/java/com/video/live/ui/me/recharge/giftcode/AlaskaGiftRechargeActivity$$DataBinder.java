/*
 * Copies intent extras into AlaskaGiftRechargeActivity's routed fields through the given
 * ExtraCodecRegistry, using each field's name as the extra key; releaseData does nothing.
 */
package com.video.live.ui.me.recharge.giftcode;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class AlaskaGiftRechargeActivity$$DataBinder {
  public final void bindData(AlaskaGiftRechargeActivity target,
      ExtraCodecRegistry registry) {
    // Returns when either the target or its intent is null, leaving every field at its existing
    // value.
    if (target == null || target.getIntent() == null) {
      return;
    }
    Intent intent = target.getIntent();
    target.mSceneChannel = registry.getString(intent, "mSceneChannel");
    target.mSceneUserId = registry.getString(intent, "mSceneUserId");
    target.mSceneExtId = registry.getString(intent, "mSceneExtId");
    target.mCountDownSecond = registry.getLong(intent, "mCountDownSecond");
    target.mDisplayText = registry.getString(intent, "mDisplayText");
  }

  public final void releaseData(AlaskaGiftRechargeActivity target,
      ExtraCodecRegistry registry) {
  }
}
