/*
 * Starts ConversationActivity for a ChatContact in one of three modes. Every intent carries the
 * contact under CHAT_CONTACT. The mode is set by IS_FROM_CHAT_LIST, IS_TEMP_DIALOG_KEY or
 * IS_UNACCEPT_KEY, along with the extra data that mode needs.
 */
package app.chat.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivotec.chat.personal.conversation.ConversationActivity;
import com.brivotec.domain.ChatContact;
import com.brivotec.domain.NewFriendRequest;

public class ConversationNavigator {
    public void openConversation(Context context, ChatContact contact) {
        // Marks the conversation as opened from the chat list by default.
        openConversationWithSource(context, contact, true);
    }

    public void openConversationWithSource(Context context, ChatContact contact, boolean fromChatList) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("CHAT_CONTACT", contact);
        intent.putExtra("IS_FROM_CHAT_LIST", fromChatList);
        context.startActivity(intent);
    }

    public void openTempConversation(Context context, ChatContact contact) {
        // Same as openTempDialog with no bundle, so BUNDLE_DATE is stored as null.
        openTempDialog(context, contact, null);
    }

    public void openTempDialog(Context context, ChatContact contact, Bundle bundle) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("CHAT_CONTACT", contact);
        intent.putExtra("IS_TEMP_DIALOG_KEY", true);
        intent.putExtra("BUNDLE_DATE", bundle);
        context.startActivity(intent);
    }

    public void openUnacceptedConversation(Context context, ChatContact contact, NewFriendRequest request) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("CHAT_CONTACT", contact);
        // The friend request is sent under NEW_FRIEND alongside this flag.
        intent.putExtra("IS_UNACCEPT_KEY", true);
        intent.putExtra("NEW_FRIEND", request);
        context.startActivity(intent);
    }
}
