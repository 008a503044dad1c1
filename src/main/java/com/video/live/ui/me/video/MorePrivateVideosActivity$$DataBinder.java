/*
 * Copies the mUserId, mScene and mMediaType string extras, keyed by those field names, from a
 * MorePrivateVideosActivity's intent into the matching fields. It does nothing when the activity
 * or its intent is null.
 */
package com.video.live.ui.me.video;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class MorePrivateVideosActivity$$DataBinder {

    public final void bindData(MorePrivateVideosActivity target, ExtraCodecRegistry registry) {
        Intent intent;
        if (target != null && (intent = target.getIntent()) != null) {
            target.mUserId = registry.getString(intent, "mUserId");
            target.mScene = registry.getString(intent, "mScene");
            // Replaces the field's "video" default with whatever the registry returns for this
            // extra.
            target.mMediaType = registry.getString(intent, "mMediaType");
        }
    }

    public final void releaseData(MorePrivateVideosActivity target, ExtraCodecRegistry registry) {}
}
