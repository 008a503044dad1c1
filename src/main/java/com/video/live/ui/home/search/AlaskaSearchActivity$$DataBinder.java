/*
 * Intent-extra binder for AlaskaSearchActivity that reads no extras: bindData only checks for a
 * null activity or intent, and releaseData does nothing.
 */
package com.video.live.ui.home.search;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class AlaskaSearchActivity$$DataBinder {
  public final void releaseData(AlaskaSearchActivity instance, ExtraCodecRegistry codec) {}

  public final void bindData(AlaskaSearchActivity instance, ExtraCodecRegistry codec) {
    if (instance == null) {
      return;
    }
    if (instance.getIntent() == null) {
      return;
    }
    Intent intent = instance.getIntent();
  }
}
