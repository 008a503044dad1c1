/*
 * Click handler that accepts one stored friend request by passing it to the agree-friend-request
 * presenter of the conversation activity.
 */
package app.chat.conversation;

import android.view.View;

import com.brivotec.chat.personal.conversation.ConversationActivity;
import com.brivotec.domain.NewFriendRequest;

public final class AcceptFriendRequestClickListener implements View.OnClickListener {
    public final ConversationActivity activity;
    public final NewFriendRequest request;

    public AcceptFriendRequestClickListener(ConversationActivity activity, NewFriendRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onClick(View view) {
        // The presenter is read at click time, so the activity must have created it before this
        // button can be tapped.
        activity.agreeFriendRequestPresenter.agreeFriendRequest(request);
    }
}
