/*
 * Copies extras from the activity's launching Intent into its fields through the codec registry,
 * with each key named after its field. It does nothing when the activity or its Intent is null,
 * and releaseData has nothing to release.
 */
package com.video.live.ui.me.match;

import android.content.Intent;

import com.brivotec.user.domain.User;

import app.intent.builder.ExtraCodecRegistry;

public final class MatchAboutMeActivity$$DataBinder {
  public final void bindData(MatchAboutMeActivity activity, ExtraCodecRegistry binder) {
    if (activity != null && activity.getIntent() != null) {
      Intent intent = activity.getIntent();
      activity.mUserId = binder.getString(intent, "mUserId");
      activity.mNeedLikeWhenCall = binder.getBoolean(intent, "mNeedLikeWhenCall");
      activity.mScene = binder.getString(intent, "mScene");
      activity.mSubScene = binder.getString(intent, "mSubScene");
      // The parcelable extra is cast to User, so an extra of another type fails here.
      activity.mUser = (User)binder.getParcelable(intent, "mUser");
    }
  }

  public final void releaseData(MatchAboutMeActivity activity, ExtraCodecRegistry binder) {
  }
}
