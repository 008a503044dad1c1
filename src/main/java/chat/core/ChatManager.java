/*
 * Lazily created, process-wide holder of chat services and shared state. The first getInstance
 * call constructs the single instance, and construction registers the chat content table, so that
 * setup runs once. The repository is built on first use and reused, while the audio engine is
 * resolved again on every getPlugin call. The presenter is held only weakly, so this holder does
 * not keep it alive.
 */
package chat.core;

import com.brivotec.chat.personal.conversation.ConversationPresenter;
import com.brivotec.user.domain.User;

import d.a.g0.audio.AudioRoomEngine;
import app.chat.api2.ContactStore;
import app.chat.api2.MessageStore;
import app.chat.contacts.setup.ContactsFactory;
import app.chat.db.ChatContentTable;
import app.chat.list3.VoiceMessageData;
import app.chat.message.PrivateChatMsgTransfer;
import app.chat.navigation.ChatNavigation;
import app.chat.navigation.ConversationNavigator;
import app.chatroom.main.ServiceHolder;
import app.dao.helper.DaoHelper;
import app.friend.callback.ItemClickCallback;

import java.lang.ref.WeakReference;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.ios.IosEmojiProvider;
public final class ChatManager {
    public static volatile ChatManager instance;
    public VoiceMessageData dialog;
    public boolean enabled = true;
    public ConversationNavigator eventHandler = new ConversationNavigator();
    public AudioRoomEngine plugin;
    public WeakReference<ConversationPresenter> presenterRef;
    public PrivateChatMsgTransfer repository;
    public ChatNavigation stateTracker = new ChatNavigation();
    public ContactsFactory state;
    public ItemClickCallback<User> userCallback;
    public ServiceHolder provider;

    public final PrivateChatMsgTransfer getRepository() {
        // Created on the first call, then the same object is returned each time.
        if (this.repository == null) {
            this.repository = new PrivateChatMsgTransfer(new ContactStore(), new MessageStore());
        }
        return this.repository;
    }

    public final AudioRoomEngine getPlugin() {
        AudioRoomEngine audioRoomPlugin;
        // Resolved on every call rather than cached, so a provider set later takes effect. With no
        // provider, a new EmptyChatKit is made on each call and stored in plugin.
        if (this.provider != null) {
            audioRoomPlugin = this.provider.service;
        } else {
            audioRoomPlugin = new EmptyChatKit();
        }
        this.plugin = audioRoomPlugin;
        return this.plugin;
    }

    // Registers the chat table and installs the iOS emoji set (categories and lookup pattern).
    public ChatManager() {
        DaoHelper.create(ChatContentTable.class);
        EmojiManager.install(new IosEmojiProvider());
    }

    public static ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }

    public final void setPresenter(ConversationPresenter presenter) {
        if (presenter != null) {
            this.presenterRef = new WeakReference<>(presenter);
        } else if (this.presenterRef != null) {
            this.presenterRef.clear();
            this.presenterRef = null;
        }
    }
}
