/*
 * Copies the three boolean intent extras of FUBeautyActivity into its matching fields through the
 * given ExtraCodecRegistry. Nothing is read when the target or its intent is null, and releaseData
 * does nothing.
 */
package com.video.live.ui.match;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class FUBeautyActivity$$DataBinder {
  public final void bindData(com.video.live.ui.match.FUBeautyActivity target,
      ExtraCodecRegistry serializationService) {
    // A null target or intent leaves all three fields at their current values.
    if(target != null) {
      if(target.getIntent() != null) {
        Intent intent = target.getIntent();
        target.recordingEnable = serializationService.getBoolean(intent,"recordingEnable");
        target.recordVideoDirect = serializationService.getBoolean(intent,"recordVideoDirect");
        target.configBeautyMode = serializationService.getBoolean(intent,"configBeautyMode");
      }
    }
  }

  public final void releaseData(com.video.live.ui.match.FUBeautyActivity target,
      ExtraCodecRegistry serializationService) {
  }
}
