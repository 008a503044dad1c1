/*
 * Copies the int extra "index" from the intent into AlaskaFollowActivity.index, skipping it when
 * the activity or its intent is null; releaseData does nothing.
 */
package com.video.live.ui.me.follow;

import app.intent.builder.ExtraCodecRegistry;

public final class AlaskaFollowActivity$$DataBinder {
    public final void bindData(AlaskaFollowActivity target, ExtraCodecRegistry registry) {
        if (target != null) {
            if (target.getIntent() == null) return;
        } else return;
        target.index = registry.getInt(target.getIntent(), "index");
    }

    public final void releaseData(AlaskaFollowActivity target, ExtraCodecRegistry registry) {
    }
}
