/*
 * Fills ScoreActivity's room id, avatar, user name and isAudioCall from its intent extras through
 * the registry. It does nothing when the target or its intent is missing, and releasing binds
 * nothing back.
 */
package com.video.live.ui.chat;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class ScoreActivity$$DataBinder {
    public final void bindData(ScoreActivity target, ExtraCodecRegistry registry) {
        if (null == target || null == target.getIntent()) {
            return;
        }
        final Intent intent = target.getIntent();
        target.mRoomId = registry.getString(intent, "mRoomId");
        target.mAvatar = registry.getString(intent, "mAvatar");
        target.mUserName = registry.getString(intent, "mUserName");
        target.isAudioCall = registry.getBoolean(intent, "isAudioCall");
    }

    public final void releaseData(ScoreActivity target, ExtraCodecRegistry registry) {

    }
}
