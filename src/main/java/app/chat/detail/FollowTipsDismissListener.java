/*
 * Click handler that hides the follow tips wrapper and writes chat_follow_tips_visible as false
 * into the global config, so code reading that key can keep the tips hidden later.
 */
package app.chat.detail;

import android.view.View;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;

import d.a.o1.a.config.AppGlobalConfig;

public final class FollowTipsDismissListener implements View.OnClickListener {
   public final ChatDetailActivity activity;

   @Override
   public final void onClick(View v) {
      this.activity.followTipsWrapper.setVisibility(View.GONE);
      AppGlobalConfig.INSTANCE.putBoolean("chat_follow_tips_visible", false);
   }

   public FollowTipsDismissListener(ChatDetailActivity activity) {
      this.activity = activity;
   }
}
