package app.chat.list3;

import app.chat.message3.Message;
import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

/**
 * Receives the auto-chat messages: frees the view model for the next request and posts the list
 * to contactUpdate, which the chat presenter observes and replays.
 */
public final class AutoChatMessagesCallback implements Callback<List<Message>> {
    public final ChatListViewModel viewModel;

    public AutoChatMessagesCallback(ChatListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete(RequestError error, List<Message> messages) {
        viewModel.requesting = false;
        // A failed request posts nothing; the next text the user sends asks again.
        if (error == null && messages != null && !messages.isEmpty()) {
            viewModel.contactUpdate.setValue(messages);
        }
    }
}
