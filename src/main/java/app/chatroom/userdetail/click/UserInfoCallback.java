/*
 * Replaces the dialog's viewed user with a freshly loaded one and refreshes its follower and
 * following counts.
 */
package app.chatroom.userdetail.click;

import android.text.TextUtils;

import d.a.callback.Callback;
import app.chat.StringResources;
import d.a.error.RequestError;
import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

public final class UserInfoCallback implements Callback {
    public final UserDetailDialog dialog;

    public UserInfoCallback(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onComplete(RequestError error, Object result) {
        User user = (User) result;
        // A null user or one with an empty id leaves the dialog unchanged.
        if (user != null && !TextUtils.isEmpty(user.id)) {
            // the in-game flag of the shown user is carried over to the reloaded user
            boolean inGame = this.dialog.otherUser.getParcelable(ChatUserExtra.class).enabled;
            this.dialog.otherUser = user;
            user.getParcelable(ChatUserExtra.class).enabled = inGame;
            // The followers text is formatted from the new user's coins field, and the following
            // text from its points field.
            this.dialog.binding.followersView.setText(this.dialog.formatCount(StringResources.followers, this.dialog.otherUser.coins));
            this.dialog.binding.followingView.setText(this.dialog.formatCount(StringResources.following, this.dialog.otherUser.points));
        }
    }
}
