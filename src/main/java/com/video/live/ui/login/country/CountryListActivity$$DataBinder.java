/*
 * Binds intent data for CountryListActivity: bindData only reads the intent when present, and
 * releaseData does nothing.
 */
package com.video.live.ui.login.country;

import app.intent.builder.ExtraCodecRegistry;

public final class CountryListActivity$$DataBinder {
   public final void bindData(CountryListActivity target, ExtraCodecRegistry registry) {
      if (target != null && target.getIntent() != null) {
         target.getIntent();
      }
   }

   public final void releaseData(CountryListActivity target, ExtraCodecRegistry registry) {
   }
}
