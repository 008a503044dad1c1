/*
 * Handles completion of a follow toggle for one recommended user. Only a Boolean true result acts:
 * it flips the user's verified flag and redraws the item's follow button to the new state. The
 * error argument is not read, and a null or false result changes nothing.
 */
package app.chat.follow.rec;

import com.brivotec.chat.list.adapter.vh.rec.ChatFollowRecPageItemView;
import com.brivotec.user.domain.User;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Objects;

public final class FollowToggleCallback implements Callback {
    public final ChatFollowRecPageItemView itemHolder;
    public final User user;

    public FollowToggleCallback(ChatFollowRecPageItemView itemHolder, User user) {
        this.itemHolder = itemHolder;
        this.user = user;
    }

    @Override
    public final void onComplete(RequestError error, Object obj) {
        ChatFollowRecPageItemView holder = this.itemHolder;
        User user = this.user;
        Boolean result = (Boolean) obj;
        Objects.requireNonNull(holder);
        if (result != null && result.booleanValue()) {
            // XOR with true negates the flag. For example, verified false gives followed true, and
            // the button is drawn as followed.
            boolean followed = true ^ user.verified;
            user.verified = followed;
            ChatFollowRecPageItemView.setFollowButtonUi(holder, followed);
        }
    }
}
