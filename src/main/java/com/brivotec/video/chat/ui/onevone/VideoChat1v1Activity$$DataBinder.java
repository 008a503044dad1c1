/*
 * Copies the launch parameters of VideoChat1v1Activity from its Intent into the activity's fields.
 * Each extra is read through the given ExtraCodecRegistry, using a key that is exactly the name of
 * the field it fills.
 */
package com.brivotec.video.chat.ui.onevone;

import android.content.Intent;

import com.brivotec.user.domain.User;

import app.intent.builder.ExtraCodecRegistry;

public final class VideoChat1v1Activity$$DataBinder {

  /**
   * Returns without effect when the target or its Intent is null, and the fields then keep their
   * defaults. Otherwise all twelve extras are read, so a sender must use the same keys.
   */
  public final void bindData(VideoChat1v1Activity target, ExtraCodecRegistry codecRegistry) {
    if (target != null && target.getIntent() != null) {
      Intent intent = target.getIntent();
      target.mFriend = (User) codecRegistry.getParcelable(intent, "mFriend");
      target.mRoomId = codecRegistry.getString(intent, "mRoomId");
      target.isDialIn = codecRegistry.getBoolean(intent, "isDialIn");
      target.mRingTime = codecRegistry.getLong(intent, "mRingTime");
      target.isAudioCall = codecRegistry.getBoolean(intent, "isAudioCall");
      target.isRestoreCall = codecRegistry.getBoolean(intent, "isRestoreCall");
      target.mCallPrice = codecRegistry.getInt(intent, "mCallPrice");
      target.isOnWorkingState = codecRegistry.getBoolean(intent, "isOnWorkingState");
      target.mLimitMinutes = codecRegistry.getInt(intent, "mLimitMinutes");
      target.mLimitSeconds = codecRegistry.getInt(intent, "mLimitSeconds");
      target.mCancelTimeForPtWorker = codecRegistry.getInt(intent, "mCancelTimeForPtWorker");
      target.mFriendSignalVersion = codecRegistry.getInt(intent, "mFriendSignalVersion");
    }
  }

  /**
   * Empty, because bindData takes nothing that has to be given back.
   */
  public final void releaseData(VideoChat1v1Activity target, ExtraCodecRegistry codecRegistry) {
  }
}
