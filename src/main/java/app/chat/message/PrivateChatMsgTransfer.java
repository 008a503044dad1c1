/*
 * Connects the chat layer to a PushService. initialize fetches the client, registers
 * messageCallback and logs the current user in under a private-chat id. Incoming messages go
 * straight to the ListenerRegistry. Sent and failed messages are first saved through the
 * MessageStore and reported only from its callback. Login outcomes are published on
 * connectionState, and sendMessage does nothing until initialize has set a non-null pushService.
 */
package app.chat.message;

import app.chat.message3.Message;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.parser.ContextUtils;
import chat.core.ChatHelper;
import chat.core.ChatManager;
import app.chat.message.listener.ChatMessageListener;
import app.chat.message.registry.ListenerRegistry;
import app.chat.api2.ContactStore;
import app.chat.api2.ContactSyncCallback;
import app.chat.api2.MessageStore;
import app.chat.stats.ChatMediaUtils;
import im.push.PushService;
import im.push.RtcProvider;
import app.message.listener.LoginCallback;
import app.message.listener.MessageCallback;
import app.message.listener.stub.EmptyMessageCallback;
import app.message.listener.stub.LoginLogger;
import app.observer.ObserverList;
import app.user.UserSession;

public class PrivateChatMsgTransfer implements PrivateChatListener {
    public final ContactStore contactService;
    public final MessageStore sender;
    public PushService pushService;
    /**
     * Receives TRUE from onLoginSuccess and FALSE from onLoginFailure, each after the LoginLogger
     * base handling has run.
     */
    public ObserverList<Boolean> connectionState = new ObserverList<>();
    public ListenerRegistry listeners = new ListenerRegistry();
    /**
     * Passed to login. Each override calls super first, so the LoginLogger behaviour is kept.
     */
    public final LoginCallback listener = new LoginLogger() {

        @Override
        public void onLoginFailure(String userId, int code, String message) {
            super.onLoginFailure(userId, code, message);
            PrivateChatMsgTransfer.this.connectionState.dispatch(Boolean.FALSE);
        }

        @Override
        public void onLoginSuccess(String userId) {
            super.onLoginSuccess(userId);
            PrivateChatMsgTransfer.this.connectionState.dispatch(Boolean.TRUE);
        }
    };
    public MessageCallback messageCallback = new EmptyMessageCallback() {

        @Override
        public void onMessageReceived(RtcProvider rtcProvider, Message message, Bundle bundle) {
            // A null message is logged and dropped, never passed to listeners.
            if (message != null) {
                ListenerRegistry registry = PrivateChatMsgTransfer.this.listeners;
                Object[] listenerArray;
                // Copies the list under its lock, then notifies from the last registered listener
                // to the first without holding the lock.
                synchronized (registry.listeners) {
                    listenerArray = registry.listeners.toArray();
                }
                if (listenerArray != null) {
                    int length = listenerArray.length;
                    while (--length >= 0) {
                        ((ChatMessageListener) listenerArray[length]).onMessageReceived(rtcProvider, message, bundle);
                    }
                }
            } else {
                Log.e("PrivateChatMsgTransfer", "onMessageInstantReceive: ChatContent:" + message + "  listener:" + PrivateChatMsgTransfer.this.listener);
            }
        }

        @Override
        public void onMessageSent(RtcProvider rtcProvider, int code, Message message) {
            PrivateChatMsgTransfer privateChatMsgTransfer = PrivateChatMsgTransfer.this;
            // Saves the message with status 259. Listeners get onSendResult with this code only
            // once the store calls back.
            privateChatMsgTransfer.sender.saveMessage(message, 259, new MessageSendCallbackWithType(privateChatMsgTransfer, message, rtcProvider, code));
        }

        @Override
        public void onMessageFailed(RtcProvider rtcProvider, Message message) {
            PrivateChatMsgTransfer privateChatMsgTransfer = PrivateChatMsgTransfer.this;
            // Saves the message with status 258. Listeners get onMessageAck, with no code, once
            // the store calls back.
            privateChatMsgTransfer.sender.saveMessage(message, 258, new MessageSendCallback(privateChatMsgTransfer, message, rtcProvider));
        }
    };

    /**
     * The push service is the app's IM client (app.chat.list3.ChatManager). The message callback is registered before
     * login so that no early event is missed.
     */
    public void initialize() {
        int mode = ChatHelper.DEFAULT_TYPE;
        PushService pushService = app.chat.list3.ChatManager.getInstance().getChatClient();
        this.pushService = pushService;
        // A null client leaves pushService null, so login is skipped and later sendMessage calls
        // return early.
        if (pushService != null) {
            pushService.initialize(ContextUtils.getAppContext(), this.messageCallback);
            this.pushService.login(ChatMediaUtils.appendPrivateChatSuffix(UserSession.INSTANCE.getCurrentUser().id), this.listener);
        }
    }

    public void addListener(ChatMessageListener chatMessageListener) {
        ListenerRegistry registry = this.listeners;
        // Null listeners and ones already in the list are ignored, so a listener is not added
        // twice.
        if (chatMessageListener != null && !registry.listeners.contains(chatMessageListener)) {
            synchronized (registry.listeners) {
                registry.listeners.add(chatMessageListener);
            }
        }
    }

    public void sendMessage(Message message) {
        if (this.pushService != null && message != null) {
            ContactStore contactStore = this.contactService;
            String userId = UserSession.INSTANCE.getCurrentUser().id;
            // The contact lookup for message.remoteId starts before the send and is skipped when
            // the user id is empty, but the message is still sent.
            if (!TextUtils.isEmpty(userId)) {
                contactStore.loadContactsByFriend(message.remoteId, userId, new ContactSyncCallback(contactStore, message));
            }
            this.pushService.messageInstantSend(message);
        }
    }

    public void removeListener(ChatMessageListener chatMessageListener) {
        ListenerRegistry registry = this.listeners;
        if (chatMessageListener != null) {
            synchronized (registry.listeners) {
                // Removes only the first match. A listener that is not in the list leaves it
                // unchanged.
                int indexOf = registry.listeners.indexOf(chatMessageListener);
                if (indexOf != -1) {
                    registry.listeners.remove(indexOf);
                }
            }
        }
    }

    /**
     * Creates new stores. The two-argument constructor lets callers supply their own.
     */
    public PrivateChatMsgTransfer() {
        this(new ContactStore(), new MessageStore());
    }

    public PrivateChatMsgTransfer(ContactStore contactStore, MessageStore messageStore) {
        this.contactService = contactStore;
        this.sender = messageStore;
    }
}
