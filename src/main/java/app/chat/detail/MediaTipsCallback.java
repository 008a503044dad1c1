/*
 * Storage permission result listener. On a grant it opens the media select dialog, sets
 * im_new_media_message_tips to true in the global config and hides the given tips view.
 */
package app.chat.detail;

import android.view.View;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;

import d.a.o1.a.config.AppGlobalConfig;
import d.a.l1.permission.PermissionResultListener;

public final class MediaTipsCallback implements PermissionResultListener {
   public final ChatDetailActivity activity;
   public final View view;

   @Override
   public final void onResult(boolean granted) {
      ChatDetailActivity activity = this.activity;
      View view = this.view;
      // Only the granted branch acts, so a refusal leaves the tips view visible and nothing is
      // stored.
      if (granted) {
         activity.showMediaSelectDialog();
         AppGlobalConfig.INSTANCE.putBoolean("im_new_media_message_tips", true);
         view.setVisibility(View.GONE);
      }

   }

   public MediaTipsCallback(ChatDetailActivity activity, View view) {
      this.activity = activity;
      this.view = view;
   }
}
