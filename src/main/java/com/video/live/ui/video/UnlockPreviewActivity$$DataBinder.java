/*
 * Copies the unlock preview's launch extras from the activity's Intent into its public fields
 * through the codec registry. These are the media Uri, preview length, price, message id, message
 * type and friend id. Releasing does nothing.
 */
package com.video.live.ui.video;

import android.content.Intent;
import android.net.Uri;

import app.intent.builder.ExtraCodecRegistry;

public final class UnlockPreviewActivity$$DataBinder {
  public final void bindData(UnlockPreviewActivity finder, ExtraCodecRegistry extraRegistry) {
      // With no activity or no Intent, the method returns before assigning any field.
      if (finder == null || finder.getIntent() == null) {
          return;
      }
      Intent intent = finder.getIntent();
      finder.mMediaUri = (Uri) extraRegistry.getParcelable(intent, "mMediaUri");
      finder.mPreviewDuration = extraRegistry.getInt(intent, "mPreviewDuration");
      finder.mPrice = extraRegistry.getInt(intent, "mPrice");
      finder.mMsgId = extraRegistry.getString(intent, "mMsgId");
      finder.mMsgType = extraRegistry.getString(intent, "mMsgType");
      finder.mFriendId = extraRegistry.getString(intent, "mFriendId");
  }

  public final void releaseData(UnlockPreviewActivity finder, ExtraCodecRegistry extraRegistry) {
  }
}
