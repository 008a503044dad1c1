/*
 * Click handler that calls toggle on the activity's input panel, ignoring which view was clicked;
 * inputPanel must be set before the first click.
 */
package app.chat.detail;

import android.view.View;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;

public final class PanelToggleClickListener implements View.OnClickListener {
   public final ChatDetailActivity activity;

   @Override
   public final void onClick(View v) {
      this.activity.inputPanel.toggle();
   }

   public PanelToggleClickListener(ChatDetailActivity activity) {
      this.activity = activity;
   }
}
