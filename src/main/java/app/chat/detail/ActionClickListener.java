/*
 * Click handler that forwards any click to the chat detail activity's hideAudioArea; the clicked
 * view is not used.
 */
package app.chat.detail;

import android.view.View;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;

public final class ActionClickListener implements View.OnClickListener {
   public final ChatDetailActivity activity;

   @Override
   public final void onClick(View v) {
      this.activity.hideAudioArea();
   }

   public ActionClickListener(ChatDetailActivity activity) {
      this.activity = activity;
   }
}
