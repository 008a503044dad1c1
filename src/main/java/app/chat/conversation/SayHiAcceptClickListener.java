/*
 * On a tap, accepts the stored friend request through the presenter of the activity, then logs a
 * chat_say_hi_accept event carrying the say-hi message as its text.
 */
package app.chat.conversation;

import android.os.Bundle;
import android.view.View;

import app.chat.stats.ChatMediaUtils;

import com.brivotec.chat.personal.conversation.ConversationActivity;
import com.brivotec.domain.NewFriendRequest;

public final class SayHiAcceptClickListener implements View.OnClickListener {
    public final ConversationActivity activity;
    public final NewFriendRequest request;
    public final String message;

    public SayHiAcceptClickListener(ConversationActivity activity, NewFriendRequest request, String message) {
        this.activity = activity;
        this.request = request;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        activity.agreeFriendRequestPresenter.agreeFriendRequest(request);
        Bundle bundle = new Bundle();
        // A null message is stored as is under the text key.
        bundle.putString("text", message);
        ChatMediaUtils.postEvent("chat_say_hi_accept", bundle);
    }
}
