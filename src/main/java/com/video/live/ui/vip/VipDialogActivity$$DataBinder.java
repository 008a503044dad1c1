/*
 * Copies three intent extras into VipDialogActivity's fields, reading each one through the
 * ExtraCodecRegistry by the field's own name.
 */
package com.video.live.ui.vip;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class VipDialogActivity$$DataBinder {
    public final void bindData(VipDialogActivity target, ExtraCodecRegistry finder) {
        // Nothing is bound when the activity or its intent is null, so the fields keep their
        // defaults (null strings, 0 position).
        if (target != null && target.getIntent() != null) {
            Intent intent = target.getIntent();
            String str = "mPageName";
            target.mPageName = finder.getString(intent, str);
            String str2 = "mHostUserId";
            target.mHostUserId = finder.getString(intent, str2);
            String str3 = "mInitPosition";
            target.mInitPosition = finder.getInt(intent, str3);
        }
    }

    /**
     * No release work is done for these fields.
     */
    public final void releaseData(VipDialogActivity target, ExtraCodecRegistry finder) {
    }
}
