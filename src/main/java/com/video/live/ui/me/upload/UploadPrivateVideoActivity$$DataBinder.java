/*
 * Copies the mMediaType string extra from the activity's intent into the target field through the
 * codec registry; releaseData does nothing.
 */
package com.video.live.ui.me.upload;

import app.intent.builder.ExtraCodecRegistry;

public final class UploadPrivateVideoActivity$$DataBinder {
    public final void bindData(UploadPrivateVideoActivity target, ExtraCodecRegistry codec) {
        if (target != null && target.getIntent() != null) {
            target.mMediaType = codec.getString(target.getIntent(),
                    "mMediaType");
        }
    }

    public final void releaseData(UploadPrivateVideoActivity target,
            ExtraCodecRegistry codec) {
    }
}
