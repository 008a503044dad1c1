/*
 * Intent binder for TextMatchActivity. bindData returns early for a null activity or intent and
 * otherwise only calls getIntent, setting no fields; releaseData does nothing.
 */
package com.video.live.ui.explore;

import app.intent.builder.ExtraCodecRegistry;

public final class TextMatchActivity$$DataBinder {

    public final void bindData(TextMatchActivity toBind, ExtraCodecRegistry encoder) {
        if (toBind == null) {
            return;
        }

        if (toBind.getIntent() == null) {
            return;
        }

        toBind.getIntent();
    }

    public final void releaseData(TextMatchActivity toBind, ExtraCodecRegistry encoder) {
    }
}
