/*
 * On a tap, opens the profile of the peer through the user callback of the chat helper, ignoring
 * taps that the fast-double-click check rejects.
 */
package app.chat.conversation;

import android.view.View;

import app.chatroom.dialog2.ChatRoomMenuHelper;
import chat.core.ChatHelper;

import com.brivotec.chat.personal.conversation.ConversationActivity;
import com.brivotec.chat.personal.conversation.ConversationBaseActivity;

public final class OpenProfileClickListener implements View.OnClickListener {
    public final ConversationActivity activity;

    public OpenProfileClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConversationBaseActivity activity = this.activity;
        if (!ChatRoomMenuHelper.isFastDoubleClick(view)) {
            // chatContact and its peer must be set when the tap passes the check.
            ChatHelper.getUserCallback().onItemClick(activity, activity.chatContact.peer);
        }
    }
}
