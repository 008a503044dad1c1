/*
 * Router binder for UserGiftActivity that copies no extras: bindData returns early on a null
 * activity or intent, and releaseData is empty.
 */
package com.video.live.ui.me.gift;

import app.intent.builder.ExtraCodecRegistry;

public final class UserGiftActivity$$DataBinder {
    public final void bindData(UserGiftActivity target, ExtraCodecRegistry registry) {
        if (target != null) {
            if (target.getIntent() == null) return;
        } else return;
        target.getIntent();
    }

    public final void releaseData(UserGiftActivity target, ExtraCodecRegistry registry) {
    }
}
