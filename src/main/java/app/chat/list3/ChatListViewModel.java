package app.chat.list3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.chat.api2.MessageStore;
import app.chat.message3.Message;

/**
 * View model shared by the chat detail screen and its message list: the message store the screen
 * queries, the messages to replay into the conversation (contactUpdate), whether the peer allows
 * auto chat (friendStatus) and the flag that lets only one request for the next auto-chat message
 * run at a time.
 */
public class ChatListViewModel extends ViewModel {
    public final MessageStore messageStore = new MessageStore();
    public final MutableLiveData<List<Message>> contactUpdate = new MutableLiveData<>();
    public final MutableLiveData<Boolean> friendStatus = new MutableLiveData<>();
    public boolean requesting;
}
