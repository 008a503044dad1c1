/*
 * Copies the intent extras "mNotificationKey" and "mAccountUser" into the matching fields of a
 * NotificationDetailActivity, reading them through the given ExtraCodecRegistry. Nothing is copied
 * if the target or its intent is null, and releaseData clears nothing.
 */
package com.video.live.ui.message.notification;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

import com.brivotec.user.domain.User;

public final class NotificationDetailActivity$$DataBinder {
    public final void bindData(NotificationDetailActivity target, ExtraCodecRegistry registry) {
        if (target != null && target.getIntent() != null) {
            Intent intent = target.getIntent();
            target.mNotificationKey = registry.getString(intent, "mNotificationKey");
            target.mAccountUser = (User) registry.getParcelable(intent, "mAccountUser");
        }
    }

    public final void releaseData(NotificationDetailActivity target, ExtraCodecRegistry registry) {
    }
}
