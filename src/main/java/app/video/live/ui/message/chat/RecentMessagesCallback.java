package app.video.live.ui.message.chat;

import java.util.List;

import app.chat.list3.ChatListViewModel;
import app.chat.message3.Message;
import app.database.ResultCallback2;

/**
 * Receives the conversation's sent text messages the chat detail screen queries (newest first)
 * and hands them to the shared view model's contactUpdate, which the message list observes.
 */
public final class RecentMessagesCallback implements ResultCallback2<List<Message>> {
    public final ChatListViewModel viewModel;

    public RecentMessagesCallback(ChatListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(List<Message> result) {
        viewModel.contactUpdate.setValue(result);
    }
}
