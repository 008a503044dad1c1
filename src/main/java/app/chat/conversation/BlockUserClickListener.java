/*
 * Click handler that shows a SimpleDialog with the block-user tip text and gives the dialog a
 * BlockUserCallback built for the same conversation activity.
 */
package app.chat.conversation;

import android.view.View;

import com.brivotec.chat.personal.conversation.ConversationActivity;

import chat.dialog.SimpleDialog;
import app.resource.string.StringResources;

public final class BlockUserClickListener implements View.OnClickListener {

   public final ConversationActivity activity;

   public BlockUserClickListener(ConversationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      new SimpleDialog(this.activity, new BlockUserCallback(this.activity), StringResources.block_user_tips).show();
   }

}
