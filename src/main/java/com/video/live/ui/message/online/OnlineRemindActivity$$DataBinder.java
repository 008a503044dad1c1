/*
 * Binds intent extras into OnlineRemindActivity; it copies nothing, only returning early when the
 * target or its intent is null, and release does nothing.
 */
package com.video.live.ui.message.online;

import app.intent.builder.ExtraCodecRegistry;

public final class OnlineRemindActivity$$DataBinder {
    public final void bindData(OnlineRemindActivity target, ExtraCodecRegistry registry) {
        if (target == null || target.getIntent() == null) {
            return;
        }
    }

    public final void releaseData(OnlineRemindActivity target, ExtraCodecRegistry registry) {

    }
}
