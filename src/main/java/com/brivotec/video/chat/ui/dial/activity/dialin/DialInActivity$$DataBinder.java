/*
 * Fills DialInActivity's routed fields from the extras of its launching intent. Each key is named
 * after its field and is read through the codec registry by type. Nothing is bound when the
 * activity or its intent is null, and release is empty.
 */
package com.brivotec.video.chat.ui.dial.activity.dialin;

import android.content.Intent;

import com.brivotec.user.domain.User;

import app.intent.builder.ExtraCodecRegistry;

public final class DialInActivity$$DataBinder{
  public final void bindData(DialInActivity activity,ExtraCodecRegistry registry){
    if(activity==null||activity.getIntent()==null){
      return;
    }
    Intent intent=activity.getIntent();
    // The parcelable is cast to User, so a value of another type under this key throws
    // ClassCastException.
    activity.mUser=(User)registry.getParcelable(intent,"mUser");
    activity.mRoomId=registry.getString(intent,"mRoomId");
    activity.mCallPrice=registry.getInt(intent,"mCallPrice");
    activity.isAutoConnect=registry.getBoolean(intent,"isAutoConnect");
    activity.mSignalVersion=registry.getInt(intent,"mSignalVersion");
    activity.mDisplayVideoUrl=registry.getString(intent,"mDisplayVideoUrl");
    activity.mDisplayVideoDuration=registry.getInt(intent,"mDisplayVideoDuration");
    activity.isAudioCall=registry.getBoolean(intent,"isAudioCall");
  }

  public final void releaseData(DialInActivity activity,ExtraCodecRegistry registry){
  }
}
