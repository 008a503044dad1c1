/*
 * Router binder for AlaskaEditProfileActivity that copies no extras: bindData returns early on a
 * null activity or intent and otherwise reads nothing, and releaseData is empty.
 */
package com.video.live.ui.me.edit;

import app.intent.builder.ExtraCodecRegistry;

public final class AlaskaEditProfileActivity$$DataBinder {
    public final void bindData(AlaskaEditProfileActivity target, ExtraCodecRegistry registry) {
        if (target != null) {
            if (target.getIntent() == null) return;
        } else return;
        target.getIntent();
    }

    public final void releaseData(AlaskaEditProfileActivity target, ExtraCodecRegistry registry) {
    }
}
