/*
 * Fills the fields of AlaskaDialOutActivity from its launch intent by reading each extra through
 * an ExtraCodecRegistry under the field's own name; releaseData does nothing.
 */
package com.video.live.ui.dial;

import android.content.Intent;

import com.brivotec.user.domain.User;

import app.intent.builder.ExtraCodecRegistry;

public final class AlaskaDialOutActivity$$DataBinder {
  public final void bindData(final AlaskaDialOutActivity instance,
      final ExtraCodecRegistry codecRegistry) {
    // With no activity or no intent, every field keeps its default, including the empty
    // mChatroomId.
    if (instance != null && instance.getIntent() != null) {
      final Intent target = instance.getIntent();
      instance.mUser = (User) codecRegistry.getParcelable(target, "mUser");
      instance.mTips = codecRegistry.getString(target, "mTips");
      codecRegistry.getBoolean(target, "isNeedLike");
      instance.mScene = codecRegistry.getString(target, "mScene");
      instance.mSubScene = codecRegistry.getString(target, "mSubScene");
      instance.mResType = codecRegistry.getString(target, "mResType");
      instance.mResId = codecRegistry.getString(target, "mResId");
      instance.mPage = codecRegistry.getString(target, "mPage");
      instance.isAudioCall = codecRegistry.getBoolean(target, "isAudioCall");
      instance.mAssignmentId = codecRegistry.getInt(target, "mAssignmentId");
      // mChatroomId is the value that buildArguments later forwards as chatroom_id.
      instance.mChatroomId = codecRegistry.getString(target, "mChatroomId");
    }
  }

  public final void releaseData(final AlaskaDialOutActivity instance,
      final ExtraCodecRegistry codecRegistry) {
  }
}
