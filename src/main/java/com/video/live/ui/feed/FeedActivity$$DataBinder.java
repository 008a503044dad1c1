/*
 * Copies the launch intent's extras into FeedActivity's fields through the given registry: the
 * parcelable under "mTopFeed" and the string under "mUserId". It returns without change when the
 * target or its intent is null, and releaseData does nothing.
 */
package com.video.live.ui.feed;

import android.content.Intent;

import com.brivotec.network.domain.AlaskaFeed;

import app.intent.builder.ExtraCodecRegistry;

public final class FeedActivity$$DataBinder {

    public final void bindData(FeedActivity target, ExtraCodecRegistry registry) {
        if (target == null) {
            return;
        }
        if (target.getIntent() == null) {
            return;
        }
        Intent intent = target.getIntent();
        target.mTopFeed = (AlaskaFeed) registry.getParcelable(intent, "mTopFeed");
        target.mUserId = registry.getString(intent, "mUserId");
    }

    public final void releaseData(FeedActivity target, ExtraCodecRegistry registry) {}

}
