/*
 * Intent-extra binder for UploadVoiceActivity: bindData touches the intent only when both the
 * activity and its intent are non-null and sets no fields; releaseData does nothing.
 */
package com.video.live.ui.me.voice;

import app.intent.builder.ExtraCodecRegistry;

public final class UploadVoiceActivity$$DataBinder {
    public final void bindData(UploadVoiceActivity uploadVoiceActivity, ExtraCodecRegistry extraCodecRegistry) {
        if (uploadVoiceActivity != null && uploadVoiceActivity.getIntent() != null) {
            uploadVoiceActivity.getIntent();
        }
    }

    public final void releaseData(UploadVoiceActivity uploadVoiceActivity, ExtraCodecRegistry extraCodecRegistry) {
    }
}
