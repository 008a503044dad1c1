/*
 * Stateless fallback click callback that ChatHelper returns when no user callback is registered.
 * onItemClick casts the item to User and reads the default type, then does nothing more.
 */
package chat.core;

import android.content.Context;

import com.brivotec.user.domain.User;

import app.friend.callback.ItemClickCallback;

public final class NullUserCallback implements ItemClickCallback {
    public static final NullUserCallback INSTANCE;

    @Override
    public final void onItemClick(Context context, Object item) {
        User u = (User) item;
        int type = ChatHelper.DEFAULT_TYPE;
    }

    static {
        INSTANCE = new NullUserCallback();
    }
}
