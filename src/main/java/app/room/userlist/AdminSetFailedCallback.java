/*
 * Request callback that turns a numeric result into a toast built from the set_admin_failed
 * string.
 */
package app.room.userlist;

import java.util.Locale;
import java.util.Objects;

import d.a.callback.Callback;
import app.chat.StringResources;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import d.a.error.RequestError;

public final class AdminSetFailedCallback implements Callback {
    public final UserViewHolder holder;

    public AdminSetFailedCallback(UserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete(RequestError error, Object result) {
        UserViewHolder holder = this.holder;
        Integer count = (Integer) result;
        Objects.requireNonNull(holder);
        // A null, zero or negative count shows nothing, while a result of 3 is formatted into the
        // string under Locale.US. The error argument is not read, and a result that is not an
        // Integer throws on the cast.
        if (count != null && count > 0) {
            String message = String.format(Locale.US, holder.getContext().getString(StringResources.set_admin_failed), count);
            ChatRoomMenuHelper.showToastText(message);
        }
    }
}
