package app.chat.list3;

import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

import org.greenrobot.eventbus.EventBus;

import app.call.signal.CallManager;
import app.chat.message3.Message;
import app.user.UserSession;
import video.room.model.ContactSession;

/**
 * Puts the sender of a received private message into the conversation list: the contact (peer =
 * the sender) is saved with the message as its preview and one more unread, and a ContactSession
 * is posted for the list screens. ChatMessageHandler runs it shortly after the message arrives.
 */
public final class AddContactRunnable implements Runnable {
    public final ChatManager chatManager;
    public final Message message;

    public AddContactRunnable(ChatManager chatManager, Message message) {
        this.chatManager = chatManager;
        this.message = message;
    }

    @Override
    public void run() {
        ChatContact contact = new ChatContact();
        // A received message carries its sender's id in remoteId.
        contact.peer = new User(message.remoteId, message.senderName, message.avatarUrl);
        contact.owner = UserSession.INSTANCE.getCurrentUser();
        contact.timestamp = message.timestamp;
        contact.remark = message.getDisplayText();
        CallManager.saveContact(contact, true);
        EventBus.getDefault().post(new ContactSession(contact, message));
    }
}
