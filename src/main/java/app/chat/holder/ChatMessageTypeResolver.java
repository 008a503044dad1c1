/*
 * Gives the adapter a view type for each chat message by returning its flags field unchanged; one
 * shared instance serves every adapter.
 */
package app.chat.holder;

import app.social.ChatMessage;
import app.ui.count.CountProvider;

public final class ChatMessageTypeResolver implements CountProvider {

    public static final ChatMessageTypeResolver INSTANCE = new ChatMessageTypeResolver();

    @Override
    public final int resolveCount(Object data) {
        // Any object that is not a ChatMessage makes this cast throw ClassCastException.
        ChatMessage message = (ChatMessage) data;
        return message.flags;
    }
}
