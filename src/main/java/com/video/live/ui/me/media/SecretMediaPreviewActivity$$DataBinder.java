/*
 * Copies intent extras into SecretMediaPreviewActivity fields through the registry, using keys
 * that match the field names. If the target or its intent is null, nothing is assigned.
 * releaseData does nothing.
 */
package com.video.live.ui.me.media;

import android.content.Intent;

import com.brivotec.media.picker.domain.MediaItem;

import app.intent.builder.ExtraCodecRegistry;

public final class SecretMediaPreviewActivity$$DataBinder {
   public final void bindData(SecretMediaPreviewActivity target, ExtraCodecRegistry registry) {
      if (target != null && target.getIntent() != null) {
         Intent intent = target.getIntent();
         target.mMediaItem = (MediaItem)registry.getParcelable(intent, "mMediaItem");
         target.mDuration = registry.getLong(intent, "mDuration");
      }

   }

   public final void releaseData(SecretMediaPreviewActivity target, ExtraCodecRegistry registry) {
   }
}
