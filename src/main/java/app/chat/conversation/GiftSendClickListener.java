/*
 * On a tap, deletes the pending friend request between the owner and the peer of the chat through
 * the agree-friend-request presenter, with gift as the type argument.
 */
package app.chat.conversation;

import android.view.View;

import com.brivotec.chat.personal.conversation.AgreeFriendRequestPresenter;
import com.brivotec.chat.personal.conversation.ConversationActivity;
import com.brivotec.domain.ChatContact;

public final class GiftSendClickListener implements View.OnClickListener {
    public final ConversationActivity activity;

    public GiftSendClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConversationActivity activity = this.activity;
        AgreeFriendRequestPresenter presenter = activity.agreeFriendRequestPresenter;
        ChatContact contact = activity.chatContact;
        // chatContact is read at click time, so it must already be set.
        presenter.deleteFriendRequest(contact.owner, contact.peer, "gift");
    }
}
