/*
 * Fills DialOutActivity's user, tips and like flag from the launching Intent through an
 * ExtraCodecRegistry, using each field's name as its key. Binding is skipped when the activity or
 * its Intent is null, and releaseData does nothing.
 */
package com.brivotec.video.chat.ui.dial.activity.dialout;

import android.content.Intent;

import com.brivotec.user.domain.User;

import app.intent.builder.ExtraCodecRegistry;

public final class DialOutActivity$$DataBinder {

  public final void bindData(DialOutActivity dialOutActivity, ExtraCodecRegistry extraCodecRegistry) {
    if (dialOutActivity == null || dialOutActivity.getIntent() == null) return;
    Intent intent = dialOutActivity.getIntent();
    dialOutActivity.mUser = (User) extraCodecRegistry.getParcelable(intent, "mUser");
    dialOutActivity.mTips = extraCodecRegistry.getString(intent, "mTips");
    dialOutActivity.isNeedLike = extraCodecRegistry.getBoolean(intent, "isNeedLike");
  }

  public final void releaseData(DialOutActivity dialOutActivity, ExtraCodecRegistry extraCodecRegistry) {
    /* do nothing. */
  }

}
