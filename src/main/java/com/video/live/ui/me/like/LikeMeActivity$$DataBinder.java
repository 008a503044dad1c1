/*
 * Router binder for LikeMeActivity that copies no extras: bindData returns early on a null
 * activity or intent, and releaseData is empty.
 */
package com.video.live.ui.me.like;

import app.intent.builder.ExtraCodecRegistry;

public final class LikeMeActivity$$DataBinder {
    public final void bindData(LikeMeActivity target, ExtraCodecRegistry registry) {
        if (target != null) {
            if (target.getIntent() == null) return;
        } else return;
        target.getIntent();
    }

    public final void releaseData(LikeMeActivity target, ExtraCodecRegistry registry) {
    }
}
