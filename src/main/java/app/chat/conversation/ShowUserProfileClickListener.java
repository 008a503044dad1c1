package app.chat.conversation;

import android.view.View;

import com.brivotec.chat.personal.conversation.ConversationActivity;

import chat.core.ChatHelper;

/**
 * Opens the peer's profile through the chat's user callback; chatContact and its peer must be set.
 */
public final class ShowUserProfileClickListener implements View.OnClickListener {
    public final ConversationActivity activity;

    public ShowUserProfileClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConversationActivity activity = this.activity;
        ChatHelper.getUserCallback().onItemClick(activity, activity.chatContact.peer);
    }
}
