package app.chat.conversation;

import android.view.View;

import com.brivotec.chat.personal.conversation.ConversationActivity;

/**
 * Opens the friend's profile by id; chatContact and friend must be set.
 */
public final class ShowUserProfileClickListener implements View.OnClickListener {
    public final ConversationActivity activity;

    public ShowUserProfileClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConversationActivity activity = this.activity;
        activity.profilePresenter.showProfile(activity.chatContact.friend.id);
    }
}
