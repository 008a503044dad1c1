/*
 * Fills the activity's five routed fields from its intent through the registry, each keyed by
 * field name: two scene strings, the room id, the friend as a User parcelable and the
 * normal-recharge flag. With a null activity or intent nothing is set, so mNormalRechargeEnable
 * keeps its default of false. Release does nothing.
 */
package com.brivotec.video.chat.ui.recharge;

import android.content.Intent;

import com.brivotec.user.domain.User;

import app.intent.builder.ExtraCodecRegistry;

public final class RecRechargeActivity$$DataBinder {

    public final void bindData(RecRechargeActivity o, ExtraCodecRegistry registry) {
        if (o != null && o.getIntent() != null) {
            Intent i = o.getIntent();
            o.mSceneChannel = registry.getString(i, "mSceneChannel");
            o.mSceneUserId = registry.getString(i, "mSceneUserId");
            o.mRoomId = registry.getString(i, "mRoomId");
            o.mFriend = (User) registry.getParcelable(i, "mFriend");
            o.mNormalRechargeEnable = registry.getBoolean(i, "mNormalRechargeEnable");
        }
    }

    public final void releaseData(RecRechargeActivity o, ExtraCodecRegistry registry) {
    }
}
