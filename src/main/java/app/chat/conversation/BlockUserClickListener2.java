/*
 * On a tap, asks for confirmation before blocking: a simple dialog shows the block-user tips text,
 * and only confirming runs the listener that blocks the chat contact.
 */
package app.chat.conversation;

import android.view.View;

import app.resource.string.StringResources;

import chat.dialog.SimpleDialog;

import com.brivotec.chat.personal.conversation.ConversationActivity;

public final class BlockUserClickListener2 implements View.OnClickListener {
    public final ConversationActivity activity;

    public BlockUserClickListener2(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConversationActivity activity = this.activity;
        // The confirm listener gets the same activity and reads chatContact when confirmed, not
        // when the dialog opens.
        new SimpleDialog(activity, new FriendRequestRemindListener(activity), StringResources.block_user_tips).show();
    }
}
