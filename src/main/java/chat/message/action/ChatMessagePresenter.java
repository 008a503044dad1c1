/*
 * Drives a chat screen's message flow on top of VideoChatPresenter. As an observer of a message
 * list, it stamps each incoming message with the peer id and queues it on the handler, 800 ms
 * apart. System alerts are shown directly, and all other messages go through loadHistory.
 * loadHistory asks the view model for the next message only while autoChatEnabled is true, and
 * friendStatusObserver is what sets that flag from a Boolean stream. showMessage copies the shown
 * message's text onto the contact and broadcasts the change over EventBus.
 */
package chat.message.action;

import androidx.lifecycle.CoroutineExtKt;
import androidx.lifecycle.Observer;

import app.chat.list3.ChatListViewModel;
import app.chat.list3.LoadFailureHandler;
import app.chat.list3.RequestMsgFromServer;
import app.chat.message3.Message;
import app.chat.message3.SystemAlertMessage;
import app.chat.message3.TextMessage;
import app.chat.message4.VideoChatPresenter;
import app.live.network.GiftRepository;
import app.parser.AppUtils;
import app.user.UserSession;
import video.room.model.ContactSession;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
public class ChatMessagePresenter extends VideoChatPresenter implements Observer {
    public ChatListViewModel viewModel;
    public GiftRepository messageQueue = new GiftRepository();
    public boolean autoChatEnabled = false;

    /**
     * Writes autoChatEnabled: true only for Boolean.TRUE, false for false or null.
     */
    public Observer<Boolean> friendStatusObserver = new EnabledObserver(this);

    @Override
    public void onChanged(Object o) {
        List<Message> messageList = (List<Message>) o;
        // Without a peer there is no id to stamp, so the whole list is dropped and the flag is
        // left untouched.
        if (chatContact != null && chatContact.peer != null) {
            // 开始之前，关闭自动聊天开关
            autoChatEnabled = false;

            if (AppUtils.isNotEmptyCollection(messageList)) {
                // 每条信息延迟800ms展示
                for (int i = 0; i < messageList.size(); i++) {
                    Message message = messageList.get(i);
                    message.remoteId = chatContact.peer.id;

                    Runnable task;
                    if (message instanceof SystemAlertMessage) {
                        task = new ShowAutoChatAlertTask(this, message);
                    } else {
                        task = new SendMessageTask(this, message);
                    }

                    // Message i is posted after 800 * i ms, so three messages run at 0, 800 and
                    // 1600 ms. Clearing the flag first means their loadHistory calls fetch nothing
                    // more unless friendStatusObserver turns it back on before they run.
                    handler.postDelayed(task, 800 * i);
                }
            }
        }
    }

    @Override
    public void markShowTime(Message message) {
        message.read = false;

        // 最新一条消息如果距离当前消息超过5min, 标记当前消息需要显示时间
        Message lastRealMsg = (Message) adapter.last();
        // The threshold is 5 * 60 * 1000 = 300000 ms. A gap of 300001 ms sets read to true, while
        // a gap of exactly 300000 ms leaves it false. An empty adapter always sets it.
        if (lastRealMsg == null || (message.timestamp - lastRealMsg.timestamp) > 5 * 60 * 1000) {
            message.read = true;
        }
    }

    @Override
    public void loadHistory(Message message, boolean scrollToBottom, boolean delay) {
        super.loadHistory(message, scrollToBottom, delay);
        String selfId = UserSession.INSTANCE.getCurrentUser().id;
        // All three conditions must hold: the flag is on, the message is a TextMessage, and its
        // selfId matches the logged-in user's id.
        if (autoChatEnabled && message instanceof TextMessage && selfId.equals(message.selfId)) {
            // 如果自动聊天为打开，且信息是当前用户发送，并且是文本信息的话，则请求下一条消息
            ChatListViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                String friendId = message.remoteId;
                // Setting requesting before the call makes any repeat loadHistory skip the request
                // while one is still marked in flight. An empty remoteId also skips it.
                if (friendId.length() != 0 && !viewModel.requesting) {
                    viewModel.requesting = true;
                    CoroutineExtKt.request(viewModel, new LoadFailureHandler(viewModel), new RequestMsgFromServer(viewModel, friendId, null));
                }
            }
        }
    }

    @Override
    public void showMessage(Message message, boolean scrollTo) {
        super.showMessage(message, scrollTo);

        // The contact's remark becomes the newest shown text, and legacyType is reset to 0 before
        // the ContactSession is posted for subscribers.
        chatContact.remark = message.getDisplayText();
        chatContact.legacyType = 0;
        EventBus.getDefault().post(new ContactSession(chatContact, message));
    }

    /**
     * Marker type with no methods; PaySecretMsgCallback casts whatever it is given to
     * ChatPayContext.
     */
    public interface PaymentCallback {
    }
}
