/*
 * Click handler that logs a become-VIP event and opens the VIP recharge activity. IntentBuilder
 * carries the page name "pm", the peer's id as host user, a message/top_tips scene channel and the
 * friend's id as scene user. The component is set by class name after the intent is built.
 */
package app.chat.detail;

import app.event.Analytics;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;

import app.intent.builder.IntentBuilder;
import app.parser.AppUtils;

public final class VipRechargeClickListener implements View.OnClickListener {
   public final ChatDetailActivity activity;

   @Override
   public final void onClick(View v) {
      ChatDetailActivity activity = this.activity;
      Analytics.getInstance().logEvent("click_become_vip_in_pm", null);
      IntentBuilder builder = new IntentBuilder();
      builder.putString("mPageName", "pm");
      // The host id comes from chatContact.peer and the scene user from mFriendUser; both must be
      // set before a click, or a NullPointerException follows.
      builder.putString("mHostUserId", activity.chatContact.peer.id);
      builder.putString("mSceneChannel", AppUtils.joinWithBar("message", "top_tips"));
      builder.putString("mSceneUserId", activity.mFriendUser.id);
      // -1 means no result is wanted, so the branch below calls startActivity; any other code
      // would use startActivityForResult.
      builder.requestCode = -1;
      Intent intent = builder.build();
      // Read back from the builder after build, so it is the code the launch branch tests.
      int requestCode = builder.requestCode;
      intent.setComponent(new ComponentName(activity.getPackageName(), "com.video.live.ui.vip.VipRechargeActivity"));

      try {
         if (-1 != requestCode) {
            activity.startActivityForResult(intent, requestCode);
         } else {
            activity.startActivity(intent);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public VipRechargeClickListener(ChatDetailActivity activity) {
      this.activity = activity;
   }
}
