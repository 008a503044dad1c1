/*
 * Presenter for a private chat shown inside a video-chat screen. Incoming messages for the current
 * contact are shown at once and marked unread. When the view is not resumed, the presenter also
 * shows a notification, posts gift messages on the event bus and schedules a release task on a
 * main-thread handler. That handler is cleared in `onDestroy`. History loading first fetches the
 * peer's relation and hands the result to a callback that carries the request's message and flags.
 * A list filter can drop locked image messages before the base class prepares them.
 */
package app.chat.message4;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.brivotec.chat.personal.conversation.ConversationPresenter;
import com.brivotec.chat.personal.mvpview.PrivateChatMvpView;
import com.brivotec.domain.ChatContact;
import com.brivotec.video.chat.ui.chat.VideoChatFragment;

import org.greenrobot.eventbus.EventBus;

import app.api.SocialApi;
import app.chat.message3.GiftMessage;
import app.chat.message3.LockedImageMessage;
import app.chat.message3.Message;
import app.live.network.UserActionRepository;
import app.live.network.UserPrivacyCallback;
import app.live.network.UserReportRepository;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.chat.push.ChatPushHandler;
import im.push.MessageDataSource;
import im.push.RtcProvider;
import video.room.model.MessageHolder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class VideoChatPresenter extends ConversationPresenter<PrivateChatMvpView> {
    /**
     * Bound to the main looper, so its delayed tasks run on the UI thread. `onDestroy` removes all
     * of them.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public UserActionRepository requestManager = new UserActionRepository();
    public UserReportRepository dataStore = new UserReportRepository();


    /**
     * When true, `prepareMessages` removes every `LockedImageMessage` from the list before
     * preparing it.
     */
    public boolean hideGifts = false;

    public VideoChatPresenter() {
        this.messageStore = new MessageDataSource();
    }

    @Override
    public void onMessageReceived(RtcProvider connection, Message message, Bundle uInfo) {

        try {
            // Messages that belong to another conversation are dropped without being shown.
            if (!this.isCurrentChat(message)) {
                return;
            }
            message.extra = (this.chatContact.peer.avatar);
            this.markShowTime(message);
            this.showMessage(message, true);

            // While the view is resumed, showing the message is enough. The notification, gift
            // event and delayed release below run only when it is not resumed.
            if (getView().isResumed()) {
                return;
            }
            // Any failure here or in the steps above is caught and logged by the surrounding try,
            // so one bad message does not break message delivery.
            ChatPushHandler.SingletonHolder.INSTANCE.showNotification(this.chatContact.peer.name, getContext(), this.chatContact.peer.id, this.chatContact.owner.id, message.getDisplayText());
            if (message instanceof GiftMessage) {
                EventBus.getDefault().post(new MessageHolder((GiftMessage) message));
            }
            // The release task runs 200 ms later on the main thread, unless `onDestroy` removes it
            // first.
            this.handler.postDelayed(new MessageReleaseRunnable(message), 200);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void loadHistory(Message mvpMessage, boolean limit, boolean start) {
        ApiProvider provider = this.requestManager;
        String name = chatContact.peer.name;
        // The callback holds the message and both flags, so the history request continues only
        // after the relation lookup for the peer's name answers.
        SendMessageCallback callback = new SendMessageCallback(this, mvpMessage, start, limit);
        ((SocialApi) provider.getService()).getRelation(name).enqueue(new JsonObjectParser<>(new UserPrivacyCallback(callback), net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    @Override
    public void markShowTime(Message message) {
        // Overrides the base behavior so every message passed here is marked unread, including
        // each one received in `onMessageReceived`.
        message.read = (false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending release tasks so none runs after the presenter is destroyed.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showMessage(Message message, boolean order) {
        // Without a view, the message is not shown, and the base class is not called either.
        if (getView() == null) {
            return;
        }

        super.showMessage(message, order);
        // After the base class adds the message, a `VideoChatFragment` is asked to make its
        // message area visible.
        if (getView() instanceof VideoChatFragment) {
            ((VideoChatFragment) getView()).showMessageView();
        }
    }

    @Override
    public List<Message> prepareMessages(ChatContact contact, List<Message> messages) {
        try {
            if (hideGifts) {
                // Removing through the iterator avoids a concurrent-modification error, but it
                // changes the caller's list in place.
                Iterator<Message> iterator = messages.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof LockedImageMessage) {
                        iterator.remove();
                    }
                }
            }
            return super.prepareMessages(contact, messages);
        } catch (Throwable e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }
}
