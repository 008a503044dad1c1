/*
 * On a tap, deletes the pending friend request between the owner and the peer of the chat, with
 * text as the type argument. It then logs a chat_say_hi_delete event naming the first suggested
 * word.
 */
package app.chat.conversation;

import android.os.Bundle;
import android.view.View;

import app.chat.stats.ChatMediaUtils;

import com.brivotec.chat.personal.conversation.AgreeFriendRequestPresenter;
import com.brivotec.chat.personal.conversation.ConversationActivity;
import com.brivotec.domain.ChatContact;

import java.util.List;

public final class SayHiDeleteClickListener implements View.OnClickListener {
    public final ConversationActivity activity;
    public final List wordList;

    public SayHiDeleteClickListener(ConversationActivity activity, List wordList) {
        this.activity = activity;
        this.wordList = wordList;
    }

    @Override
    public final void onClick(View view) {
        ConversationActivity activity = this.activity;
        List wordList = this.wordList;
        AgreeFriendRequestPresenter presenter = activity.agreeFriendRequestPresenter;
        ChatContact contact = activity.chatContact;
        presenter.deleteFriendRequest(contact.owner, contact.peer, "text");
        // A null or empty word list logs an empty string; otherwise item 0 is used, e.g. [Hi,
        // Hello] logs Hi. Items must be Strings.
        String firstWord = wordList != null && wordList.size() > 0 ? (String) wordList.get(0) : "";
        Bundle bundle = new Bundle();
        bundle.putString("text", firstWord);
        ChatMediaUtils.postEvent("chat_say_hi_delete", bundle);
    }
}
