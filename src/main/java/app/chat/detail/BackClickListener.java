/*
 * Click handler that routes any click to the activity's onBackPressed, so the clicked view acts
 * like the system back key.
 */
package app.chat.detail;

import android.view.View;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;

public final class BackClickListener implements View.OnClickListener {
   public final ChatDetailActivity activity;

   @Override
   public final void onClick(View v) {
      this.activity.onBackPressed();
   }

   public BackClickListener(ChatDetailActivity activity) {
      this.activity = activity;
   }
}
