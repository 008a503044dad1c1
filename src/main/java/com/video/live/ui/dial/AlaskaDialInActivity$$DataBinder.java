/*
 * Copies the launch intent's extras into the matching fields of AlaskaDialInActivity through an
 * ExtraCodecRegistry, using each field's name as the extra key; releaseData has nothing to undo.
 */
package com.video.live.ui.dial;

import android.content.Intent;

import com.brivotec.user.domain.User;

import app.intent.builder.ExtraCodecRegistry;

public final class AlaskaDialInActivity$$DataBinder {
  public final void bindData(final AlaskaDialInActivity instance,
      final ExtraCodecRegistry codecRegistry) {
    // Nothing is bound when the activity or its intent is null, so the fields keep their initial
    // values.
    if (instance != null && instance.getIntent() != null) {
      final Intent target = instance.getIntent();
      instance.mUser = (User) codecRegistry.getParcelable(target, "mUser");
      instance.mRoomId = codecRegistry.getString(target, "mRoomId");
      instance.mCallPrice = codecRegistry.getInt(target, "mCallPrice");
      instance.isAutoConnect = codecRegistry.getBoolean(target, "isAutoConnect");
      instance.mSignalVersion = codecRegistry.getInt(target, "mSignalVersion");
      instance.mDisplayVideoUrl = codecRegistry.getString(target, "mDisplayVideoUrl");
      instance.mDisplayVideoDuration = codecRegistry.getInt(target, "mDisplayVideoDuration");
      instance.isAudioCall = codecRegistry.getBoolean(target, "isAudioCall");
    }
  }

  public final void releaseData(final AlaskaDialInActivity instance,
      final ExtraCodecRegistry codecRegistry) {
  }
}
