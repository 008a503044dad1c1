/*
 * Copies the mRoomId intent extra into the activity's field through the codec registry, and skips
 * this when the activity or its intent is null; release does nothing.
 */
package com.brivotec.video.chat.ui.debug;

import app.intent.builder.ExtraCodecRegistry;

public final class DebugVideoRoomActivity$$DataBinder{
  public final void bindData(DebugVideoRoomActivity activity,ExtraCodecRegistry registry){
    if(activity==null||activity.getIntent()==null){
      return;
    }
    activity.mRoomId=registry.getString(activity.getIntent(),"mRoomId");
  }

  public final void releaseData(DebugVideoRoomActivity activity,ExtraCodecRegistry registry){
  }
}
