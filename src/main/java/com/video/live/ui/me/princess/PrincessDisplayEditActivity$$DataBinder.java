/*
 * Binder for PrincessDisplayEditActivity that reads no extras. bindData only checks the target and
 * its intent, and releaseData does nothing.
 */
package com.video.live.ui.me.princess;

import app.intent.builder.ExtraCodecRegistry;

public final class PrincessDisplayEditActivity$$DataBinder {
   public final void bindData(PrincessDisplayEditActivity target, ExtraCodecRegistry registry) {
      if (target != null && target.getIntent() != null) {
         target.getIntent();
      }

   }

   public final void releaseData(PrincessDisplayEditActivity target, ExtraCodecRegistry registry) {
   }
}
