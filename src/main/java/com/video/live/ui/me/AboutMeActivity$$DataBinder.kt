/*
 * Copies the four extras from AboutMeActivity's intent into its matching fields through the codec
 * registry. It does nothing when the activity or its intent is null.
 */
package com.video.live.ui.me

import app.intent.builder.ExtraCodecRegistry

class `AboutMeActivity$$DataBinder` {
  fun bindData(target: AboutMeActivity?, extraCodecRegistry: ExtraCodecRegistry) {
    if (target != null && target.intent != null) {
      val intent = target.intent
      target.mUserId = extraCodecRegistry.getString(intent, "mUserId")
      target.mNeedLikeWhenCall = extraCodecRegistry.getBoolean(intent, "mNeedLikeWhenCall")
      target.mScene = extraCodecRegistry.getString(intent, "mScene")
      target.mSubScene = extraCodecRegistry.getString(intent, "mSubScene")
    }
  }


  fun releaseData(target: AboutMeActivity?, registry: ExtraCodecRegistry) {
  }

}
