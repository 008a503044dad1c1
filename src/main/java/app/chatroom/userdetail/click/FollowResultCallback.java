/*
 * Handles the result of a follow request for the viewed user and updates the dialog's follow
 * button on success.
 */
package app.chatroom.userdetail.click;

import d.a.callback.Callback;
import d.a.error.RequestError;
import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;

public final class FollowResultCallback implements Callback {
    public final UserDetailDialog dialog;

    public FollowResultCallback(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onComplete(RequestError error, Object result) {
        Boolean followed = (Boolean) result;
        // Only a Boolean TRUE result changes state; null, false or an error leaves verified and
        // the button as they were.
        if (followed != null && followed.booleanValue()) {
            this.dialog.otherUser.verified = true;
            this.dialog.updateFollowButton();
        }
    }
}
