/*
 * Copies the intent extras named after GirlVideoActivity's fields into those fields, reading each
 * one by its key through the given ExtraCodecRegistry.
 */
package com.video.live.ui.wall;

import android.content.Intent;

import com.brivotec.user.domain.User;

import app.intent.builder.ExtraCodecRegistry;

public final class GirlVideoActivity$$DataBinder {
    public final void bindData(GirlVideoActivity girlVideoActivity, ExtraCodecRegistry binder) {
        // With no activity or no intent, every field keeps its declared default, such as the empty
        // strings for the URLs and the scene.
        if (girlVideoActivity == null || girlVideoActivity.getIntent() == null) {
            return;
        }
        Intent intent = girlVideoActivity.getIntent();
        girlVideoActivity.mUser = (User) binder.getParcelable(intent, "mUser");
        girlVideoActivity.mPosition = binder.getInt(intent, "mPosition");
        girlVideoActivity.mVideoUrl = binder.getString(intent, "mVideoUrl");
        girlVideoActivity.mCoverUrl = binder.getString(intent, "mCoverUrl");
        girlVideoActivity.mScene = binder.getString(intent, "mScene");
    }

    /**
     * bindData acquires nothing, so release has nothing to undo.
     */
    public final void releaseData(GirlVideoActivity girlVideoActivity, ExtraCodecRegistry binder) {
    }
}
