/*
 * Static shortcuts into the ChatManager singleton: getState returns its contacts factory as
 * stored, and getUserCallback falls back to the no-op NullUserCallback when no user callback is
 * set.
 */
package chat.core;

import com.brivotec.user.domain.User;

import app.chat.contacts.setup.ContactsFactory;
import app.friend.callback.ItemClickCallback;

public final class ChatHelper {
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    public static ContactsFactory getState() {
        return ChatManager.getInstance().state;
    }

    public static ItemClickCallback<User> getUserCallback() {
        return ChatManager.getInstance().userCallback == null ? NullUserCallback.INSTANCE : ChatManager.getInstance().userCallback;
    }
}
