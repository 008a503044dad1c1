/*
 * Copies the Parcelable extra keyed "mAlaskaLanguage" from the activity's launch Intent into its
 * field through the codec registry. A null target or Intent leaves the field as it was, and
 * releaseData does nothing.
 */
package com.video.live.ui.main.language;

import app.intent.builder.ExtraCodecRegistry;
import com.brivotec.network.domain.AlaskaLanguage;

public final class LanguageCompleteActivity$$DataBinder {
    public final void bindData(LanguageCompleteActivity target, ExtraCodecRegistry registry) {
        if (target != null && target.getIntent() != null) {
            target.mAlaskaLanguage = (AlaskaLanguage) registry.getParcelable(target.getIntent(), "mAlaskaLanguage");
        }
    }

    public final void releaseData(LanguageCompleteActivity target, ExtraCodecRegistry registry) {
    }
}
