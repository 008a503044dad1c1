/*
 * Copies the boolean intent extra "mSkippable" into LoginActivity.mSkippable.
 * LoginActivity.onCreate runs this through DataBinder before the base onCreate. It does nothing
 * when the activity or its intent is null.
 */
package com.video.live.ui.login;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class LoginActivity$$DataBinder {
  public final void releaseData(LoginActivity instance, ExtraCodecRegistry codec) {}

  public final void bindData(LoginActivity instance, ExtraCodecRegistry codec) {
    if (instance == null) {
      return;
    }
    if (instance.getIntent() == null) {
      return;
    }
    Intent intent = instance.getIntent();
    instance.mSkippable = codec.getBoolean(intent, "mSkippable");
  }
}
