/*
 * Fills MyFeedListActivity's user id from the launch intent's "mUserId" extra through the
 * registry, doing nothing when the target or its intent is null; releaseData is empty.
 */
package com.video.live.ui.feed.mine;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class MyFeedListActivity$$DataBinder {

    public final void bindData(MyFeedListActivity target, ExtraCodecRegistry registry) {
        if (target == null) {
            return;
        }
        if (target.getIntent() == null) {
            return;
        }
        Intent intent = target.getIntent();
        target.mUserId = registry.getString(intent, "mUserId");
    }

    public final void releaseData(MyFeedListActivity target, ExtraCodecRegistry registry) {}

}
