/*
 * Click handler that shows the user action menu anchored to the clicked view, passing a 100dp
 * offset converted by dpToPx.
 */
package app.chat.detail;

import android.view.View;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;

import app.parser.AppUtils;

public final class ToolbarOffsetClickListener implements View.OnClickListener {
   public final ChatDetailActivity activity;

   @Override
   public final void onClick(View v) {
      ChatDetailActivity activity = this.activity;
      int offset = AppUtils.dpToPx(100.0F);
      // The converted value is negated before it is passed, so the menu receives a negative
      // offset.
      activity.userActionMenu.showActionMenu(activity, v, -offset);
   }

   public ToolbarOffsetClickListener(ChatDetailActivity activity) {
      this.activity = activity;
   }
}
