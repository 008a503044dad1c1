/*
 * Copies the launch intent's extras into a ChatDetailActivity's fields through an
 * ExtraCodecRegistry, reading each field from an extra key spelled exactly like the field name.
 */
package com.video.live.ui.message.chat.detail;

import android.content.Intent;

import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

import app.intent.builder.ExtraCodecRegistry;

public final class ChatDetailActivity$$DataBinder {

    public final void bindData(ChatDetailActivity target, ExtraCodecRegistry codecRegistry) {
        // Returns without touching any field when there is no target or intent, so field
        // initializers such as the activity's empty mLaunchAction stay in place.
        if (target == null || target.getIntent() == null) {
            return;
        }

        Intent launchIntent = target.getIntent();
        target.mChatContact = (ChatContact)codecRegistry.getParcelable(launchIntent, "mChatContact");
        target.mFriendUser = (User)codecRegistry.getParcelable(launchIntent, "mFriendUser");
        target.mSayHiContent = codecRegistry.getString(launchIntent, "mSayHiContent");
        target.mShowAlert = codecRegistry.getBoolean(launchIntent, "mShowAlert");
        target.mScene = codecRegistry.getString(launchIntent, "mScene");
        target.mLaunchAction = codecRegistry.getString(launchIntent, "mLaunchAction");
    }

    public final void releaseData(ChatDetailActivity target, ExtraCodecRegistry codecRegistry) {
    }
}
