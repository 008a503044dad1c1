/*
 * Click handler that passes every tap to the conversation activity's onBackPressed, so the view
 * acts like the system back key.
 */
package app.chat.conversation;

import android.view.View;

import com.brivotec.chat.personal.conversation.ConversationActivity;

public final class BackPressClickListener implements View.OnClickListener {

   public final ConversationActivity activity;

   public BackPressClickListener(ConversationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      this.activity.onBackPressed();
   }

}
