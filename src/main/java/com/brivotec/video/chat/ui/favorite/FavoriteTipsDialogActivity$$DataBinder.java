/*
 * Binding hooks for FavoriteTipsDialogActivity: bindData reads the intent only when both the
 * activity and its intent are non-null, and releaseData does nothing.
 */
package com.brivotec.video.chat.ui.favorite;

import app.intent.builder.ExtraCodecRegistry;

public final class FavoriteTipsDialogActivity$$DataBinder {

    public final void bindData(FavoriteTipsDialogActivity instance, ExtraCodecRegistry registry) {
        if (instance != null && instance.getIntent() != null) {
            instance.getIntent();
        }
    }

    public final void releaseData(FavoriteTipsDialogActivity instance, ExtraCodecRegistry registry) {

    }
}
