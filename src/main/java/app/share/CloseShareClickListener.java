/*
 * Closes the share activity it was built with by finishing it, whatever view was clicked.
 */
package app.share;

import android.view.View;

import com.brivotec.share.ShareToConversationActivity;

public final class CloseShareClickListener implements View.OnClickListener {
   public final ShareToConversationActivity activity;

   public CloseShareClickListener(ShareToConversationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
