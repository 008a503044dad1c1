/*
 * Handles the RequestFlags result of a send check for one message. When the result allows sending,
 * the message gets the contact's owner as sender and direction 258. It then goes to the stranger
 * report channel if the peer is not a friend and strangers cannot be messaged. Otherwise it gets a
 * status from the retry flag and network state, is shown unless persist is set, and is handed to
 * the data source unless retrying. A null or disallowed result goes to the fragment's onBlocked
 * with that result.
 */
package app.chat.message4;

import android.widget.Toast;

import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.chat.AlaskaConversationFragment;

import app.chat.message.PrivateChatListener;
import app.chat.message.PrivateChatMsgTransfer;
import app.chat.message3.Message;
import app.chat.message3.TextMessage;
import app.chat2.StringIds;
import app.emoji.message.EmojiMessage;
import app.model2.RequestFlags;
import app.parser.AppUtils;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class SendMessageCallback implements Callback {

    public final VideoChatPresenter sender;
    public final Message message;
    public final boolean retry;
    public final boolean persist;

    public SendMessageCallback(VideoChatPresenter sender, Message message, boolean retry, boolean persist) {
        this.sender = sender;
        this.message = message;
        this.retry = retry;
        this.persist = persist;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        RequestFlags result = (RequestFlags) data;
        if (result != null && result.allowed) {
            // Sender fields are filled before the branch, so both the stranger channel and the
            // normal path carry them.
            ChatContact contact = sender.chatContact;
            User currentUser = contact.owner;
            message.senderId = currentUser.id;
            message.direction = 258;
            message.senderName = currentUser.name;
            if (!AppUtils.isFriend(contact.peer) && !AppUtils.canMessageStrangers()) {
                // Only text and emoji messages can go through the stranger channel
                String peerId = sender.chatContact.peer.id;
                // Emoji and text each get their own callback, which shows the message only on a
                // true reply. Any other type calls onNotFollowing and sends nothing.
                if (message instanceof EmojiMessage) {
                    sender.dataStore.submitReport(peerId, "stranger_emoji", message.content,
                            new EmojiSendCallback(sender, message));
                } else if (message instanceof TextMessage) {
                    sender.dataStore.submitReport(peerId, "stranger_text", message.content,
                            new TextSendCallback(sender, message));
                } else if (sender.getView() instanceof AlaskaConversationFragment) {
                    ((AlaskaConversationFragment) sender.getView()).onNotFollowing();
                }
            } else {
                // The status is 258 when retrying. It is 257 when the network is up, and the
                // message is also queued in pendingMessages. Otherwise it is 259 and a no-network
                // toast is shown. The retry check comes first, so a retry never consults the
                // network or queues.
                if (retry) {
                    message.status = 258;
                } else if (DeviceInfo.isNetworkAvailable(sender.getContext())) {
                    message.status = 257;
                    sender.pendingMessages.add(message);
                } else {
                    message.status = 259;
                    ToastUtils.show(sender.getContext(), sender.getContext().getResources().getString(StringIds.no_network), Toast.LENGTH_SHORT);
                }
                // Example: with retry=true and persist=true the only change is status 258; nothing
                // is timestamped, shown or handed to the data source.
                if (!persist) {
                    message.timestamp = System.currentTimeMillis();
                    sender.markShowTime(message);
                    sender.showMessage(message, true);
                }
                if (!retry) {
                    // The data source must be a PrivateChatMsgTransfer, since the cast below is
                    // unchecked. A null data source skips the hand-off.
                    PrivateChatListener listener = sender.dataSource;
                    if (listener != null) {
                        ((PrivateChatMsgTransfer) listener).sendMessage(message);
                    }
                }
            }
        } else if (sender.getView() instanceof AlaskaConversationFragment) {
            ((AlaskaConversationFragment) sender.getView()).onBlocked(sender.chatContact.peer, result);
        }
    }
}
