/*
 * Binder that copies the "url" intent extra into the activity through the codec registry;
 * releasing does nothing.
 */
package com.video.live.ui.browser;

import app.intent.builder.ExtraCodecRegistry;

public final class AlaskaBrowserActivity$$DataBinder {

    public final void bindData(AlaskaBrowserActivity target, ExtraCodecRegistry codecRegistry) {
        // A null target or intent skips binding and leaves mUrl unchanged.
        if (target != null && target.getIntent() != null) {
            target.mUrl = codecRegistry.getString(target.getIntent(), "url");
        }
    }

    public final void releaseData(AlaskaBrowserActivity target, ExtraCodecRegistry codecRegistry) {

    }
}
