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
import app.util.Checks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
/**
 * Process-wide holder of chat collaborators, created lazily through getInstance; its constructor
 * also builds the emoji lookup tables.
 */
public final class ChatManager {
    public static ChatManager instance;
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

    /**
     * Built on the first call and reused afterwards.
     */
    public final PrivateChatMsgTransfer getRepository() {
        if (this.repository == null) {
            this.repository = new PrivateChatMsgTransfer(new ContactStore(), new MessageStore());
        }
        return this.repository;
    }

    /**
     * Resolved again on every call: the provider's service when a provider exists, otherwise a new
     * EmptyChatKit; either result overwrites the plugin field.
     */
    public final AudioRoomEngine getPlugin() {
        AudioRoomEngine audioRoomPlugin;
        if (this.provider != null) {
            audioRoomPlugin = this.provider.service;
        } else {
            audioRoomPlugin = new EmptyChatKit();
        }
        this.plugin = audioRoomPlugin;
        return this.plugin;
    }

    // Registers the chat table and installs the emoji categories together with their lookup pattern.
    public ChatManager() {
        DaoHelper.create(ChatContentTable.class);
        d.x.a.d0.c replacer = new d.x.a.d0.c();
        EmojiManager emojiManager = EmojiManager.e;
        EmojiCategory[] categories = new EmojiCategory[4];
        categories[0] = new d.x.a.d0.d.d_2();
        categories[1] = new d.x.a.d0.d.c();
        categories[2] = new d.x.a.d0.d.b();
        categories[3] = new d.x.a.d0.d.a();
        Checks.requireNotNull(categories, "categories == null");
        // Categories are stored before the loop because the loop reads them back through d_2.e.b.
        emojiManager.b = categories;
        // Clears earlier entries, so a second construction does not keep keys from the previous
        // one.
        emojiManager.a.clear();
        emojiManager.d_5 = replacer;
        // Only a sizing hint; the list grows past 3000 if needed.
        ArrayList allEmojis = new ArrayList<>(3000);
        int length = emojiManager.b.length;
        for (int i = 0; i < length; i++) {
            Emoji[] emojis = EmojiManager.e.b[i].a();
            Checks.requireNotNull(emojis, "emojies == null");
            for (Emoji emoji : emojis) {
                String unicode = emoji.e;
                // The base emoji and each of its variants are registered under their own unicode
                // and are all added to the pattern list.
                ArrayList variants = new ArrayList<>(emoji.g);
                EmojiManager.e.a.put(unicode, emoji);
                allEmojis.add(unicode);
                for (int j = 0; j < variants.size(); j++) {
                    Emoji variant = (Emoji) variants.get(j);
                    String variantUnicode = variant.e;
                    EmojiManager.e.a.put(variantUnicode, variant);
                    allEmojis.add(variantUnicode);
                }
            }
        }
        // Guards the regex build below: with no entries, deleting the trailing '|' from an empty
        // builder would throw.
        if (allEmojis.isEmpty()) {
            throw new IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.");
        }
        // Sorting fixes the alternation order, and regex alternation takes the first alternative
        // that matches, so order decides which of two overlapping entries wins.
        Collections.sort(allEmojis, EmojiManager.f);
        StringBuilder sb = new StringBuilder(12000);
        int size = allEmojis.size();
        for (int j = 0; j < size; j++) {
            // Quoting makes regex metacharacters match literally; for example, entries A and B
            // give \QA\E|\QB\E|.
            sb.append(Pattern.quote((String) allEmojis.get(j)));
            sb.append('|');
        }
        // Drops the trailing '|' so the pattern does not end with an empty alternative that
        // matches everywhere.
        String emojiRegex = sb.deleteCharAt(sb.length() - 1).toString();
        EmojiManager.e.c = Pattern.compile(emojiRegex);
        StringBuilder stringBuilder = new StringBuilder("(");
        stringBuilder.append(emojiRegex);
        stringBuilder.append(")+");
        Pattern.compile(stringBuilder.toString());
    }

    /**
     * Double-checked lazy creation; the first call also runs the emoji setup in the constructor.
     */
    public static ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }

    /**
     * Holds the presenter weakly; passing null clears any existing reference and drops it.
     */
    public final void setPresenter(ConversationPresenter presenter) {
        if (presenter != null) {
            this.presenterRef = new WeakReference<>(presenter);
        } else if (this.presenterRef != null) {
            this.presenterRef.clear();
            this.presenterRef = null;
        }
    }
}
