/*
 * Binder for RecentVisitorActivity whose bindData only checks that the activity and its intent are
 * non-null, reading no extras; releaseData is empty.
 */
package com.video.live.ui.me.visitor;

import app.intent.builder.ExtraCodecRegistry;

public final class RecentVisitorActivity$$DataBinder {
    public final void bindData(RecentVisitorActivity activity, ExtraCodecRegistry registry) {
        if (activity != null) {
            if (activity.getIntent() != null) {
                activity.getIntent();
            }
        }
    }

    public final void releaseData(RecentVisitorActivity activity, ExtraCodecRegistry registry) {
    }

    public RecentVisitorActivity$$DataBinder() {
    }
}
