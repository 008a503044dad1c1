/*
 * Copies the mImageUrl and mTitle intent extras into an ImageBrowserActivity as strings decoded by
 * the registry; releasing binds nothing back.
 */
package com.video.live.ui.browser;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class ImageBrowserActivity$$DataBinder {
    public final void bindData(ImageBrowserActivity target, ExtraCodecRegistry registry) {
        // Without a target or an intent nothing is bound, so the fields keep their declared
        // defaults.
        if (null == target || null == target.getIntent()) {
            return;
        }
        final Intent intent = target.getIntent();
        target.mImageUrl = registry.getString(intent, "mImageUrl");
        target.mTitle = registry.getString(intent, "mTitle");
    }

    public final void releaseData(ImageBrowserActivity target, ExtraCodecRegistry registry) {

    }
}
