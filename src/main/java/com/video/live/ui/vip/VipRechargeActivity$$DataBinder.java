/*
 * Reads the VIP page's four string extras from the launch Intent into the activity through the
 * codec registry. These are the page name, host user id, scene channel and scene user id. Nothing
 * is assigned without an activity or Intent, and releasing does nothing.
 */
package com.video.live.ui.vip;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class VipRechargeActivity$$DataBinder {
  public final void bindData(VipRechargeActivity finder, ExtraCodecRegistry extraRegistry) {
      if (finder == null || finder.getIntent() == null) {
          return;
      }
      Intent intent = finder.getIntent();
      finder.mPageName = extraRegistry.getString(intent, "mPageName");
      finder.mHostUserId = extraRegistry.getString(intent, "mHostUserId");
      finder.mSceneChannel = extraRegistry.getString(intent, "mSceneChannel");
      finder.mSceneUserId = extraRegistry.getString(intent, "mSceneUserId");
  }

  public final void releaseData(VipRechargeActivity finder, ExtraCodecRegistry extraRegistry) {
  }
}
