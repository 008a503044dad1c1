/*
 * Binder for UserVideoActivity whose bindData only checks that the activity and its intent are
 * non-null and reads no extras, while releaseData does nothing.
 */
package com.video.live.ui.me.video;

import app.intent.builder.ExtraCodecRegistry;

public final class UserVideoActivity$$DataBinder {
    public final void bindData(UserVideoActivity activity, ExtraCodecRegistry registry) {
        if (activity != null) {
            if (activity.getIntent() != null) {
                activity.getIntent();
            }
        }
    }

    public final void releaseData(UserVideoActivity activity, ExtraCodecRegistry registry) {
    }

    public UserVideoActivity$$DataBinder() {
    }
}
