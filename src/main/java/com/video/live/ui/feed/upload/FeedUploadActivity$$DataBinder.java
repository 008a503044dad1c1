/*
 * Meant to copy intent extras into a FeedUploadActivity, but bindData only null-checks the target
 * and its intent and stores nothing, and releaseData is empty.
 */
package com.video.live.ui.feed.upload;

import app.intent.builder.ExtraCodecRegistry;

public final class FeedUploadActivity$$DataBinder {

  public final void bindData(FeedUploadActivity target,ExtraCodecRegistry intentBuilder) {
    if(null == target || null == target.getIntent()) {
      return;
    }

    target.getIntent();

  }

  public final void releaseData(FeedUploadActivity target, ExtraCodecRegistry intentBuilder) {

  }
}
