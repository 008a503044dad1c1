/*
 * Handles the result of an unfollow request and sets verified to false and refreshes the follow
 * button only on a Boolean TRUE.
 */
package app.chatroom.userdetail.click;

import d.a.callback.Callback;
import d.a.error.RequestError;
import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;

public final class UnfollowResultCallback implements Callback {
    public final UserDetailDialog dialog;

    public UnfollowResultCallback(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onComplete(RequestError error, Object result) {
        Boolean unfollowed = (Boolean) result;
        if (unfollowed != null && unfollowed.booleanValue()) {
            this.dialog.otherUser.verified = false;
            this.dialog.updateFollowButton();
        }
    }
}
