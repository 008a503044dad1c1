/*
 * Copies the user from the launching intent's "mRecUser" parcelable extra into the activity's
 * field. It does nothing when the activity or its intent is null, and releaseData has no work to
 * do.
 */
package com.brivotec.video.chat.ui.dial.activity.rec;

import com.brivotec.user.domain.User;

import app.intent.builder.ExtraCodecRegistry;

public final class RecDialActivity$$DataBinder {
    public final void bindData(RecDialActivity activity, ExtraCodecRegistry reader) {
        if (activity != null && activity.getIntent() != null) {
            activity.mRecUser = (User) reader.getParcelable(activity.getIntent(), "mRecUser");
        }
    }

    public final void releaseData(RecDialActivity activity, ExtraCodecRegistry reader) {
    }
}
