/*
 * Copies the launching Intent's extras into AutoDialOutActivity's fields through an
 * ExtraCodecRegistry, reading each field under a key equal to that field's name. bindData returns
 * early when the activity or its Intent is null, so the fields keep their declared defaults.
 * releaseData has nothing to undo, since binding only assigns fields.
 */
package com.brivotec.video.chat.ui.dial.activity.dialout;

import android.content.Intent;

import com.brivotec.user.domain.User;

import app.intent.builder.ExtraCodecRegistry;

public final class AutoDialOutActivity$$DataBinder {

  public final void bindData(AutoDialOutActivity autoDialOutActivity, ExtraCodecRegistry extraCodecRegistry) {
    if (autoDialOutActivity == null || autoDialOutActivity.getIntent() == null) return;
    Intent intent = autoDialOutActivity.getIntent();
    // The cast to User throws ClassCastException if the registry returns a different type stored
    // under "mUser".
    autoDialOutActivity.mUser = (User) extraCodecRegistry.getParcelable(intent, "mUser");
    autoDialOutActivity.mTips = extraCodecRegistry.getString(intent, "mTips");
    extraCodecRegistry.getBoolean(intent, "isNeedLike");
    autoDialOutActivity.mScene = extraCodecRegistry.getString(intent, "mScene");
    autoDialOutActivity.mSubScene = extraCodecRegistry.getString(intent, "mSubScene");
    autoDialOutActivity.mResType = extraCodecRegistry.getString(intent, "mResType");
    autoDialOutActivity.mResId = extraCodecRegistry.getString(intent, "mResId");
    autoDialOutActivity.mPage = extraCodecRegistry.getString(intent, "mPage");
    autoDialOutActivity.isAudioCall = extraCodecRegistry.getBoolean(intent, "isAudioCall");
    // The assignment id is read as an int, matching the int field it fills.
    autoDialOutActivity.mAssignmentId = extraCodecRegistry.getInt(intent, "mAssignmentId");
  }

  public final void releaseData(AutoDialOutActivity autoDialOutActivity, ExtraCodecRegistry extraCodecRegistry) {
    /* do nothing. */
  }

}
