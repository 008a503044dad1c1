/*
 * Fills the plain preview activity's mMediaUri from its launch Intent through the codec registry.
 * Nothing is read when the activity or Intent is null, and releasing is empty.
 */
package com.video.live.ui.video;

import android.content.Intent;
import android.net.Uri;

import app.intent.builder.ExtraCodecRegistry;

public final class VideoPreviewActivity$$DataBinder {
  public final void bindData(VideoPreviewActivity finder, ExtraCodecRegistry extraRegistry) {
      if (finder == null || finder.getIntent() == null) {
          return;
      }
      Intent intent = finder.getIntent();
      finder.mMediaUri = (Uri) extraRegistry.getParcelable(intent, "mMediaUri");
  }

  public final void releaseData(VideoPreviewActivity finder, ExtraCodecRegistry extraRegistry) {
  }
}
