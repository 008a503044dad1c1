/*
 * Confirm handler that, when the dialog is confirmed, calls the block presenter of the activity
 * with friend_request and the current chat contact, the same as the remind listener.
 */
package app.chat.conversation;

import com.brivotec.chat.personal.conversation.ConversationActivity;

import chat.dialog.SimpleDialog;

public final class FriendRequestSentListener implements SimpleDialog.OnConfirmListener {
    public final ConversationActivity activity;

    public FriendRequestSentListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        ConversationActivity activity = this.activity;
        activity.blockPresenter.blockUser("friend_request", activity.chatContact);
    }
}
