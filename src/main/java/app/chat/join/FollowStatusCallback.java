/*
 * Handles the answer to a follow or unfollow request sent from the join dialog by flipping the
 * dialog's follow state.
 */
package app.chat.join;

import com.brivotec.chat.join.ChatRoomJoinDialog;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class FollowStatusCallback implements Callback {
    final ChatRoomJoinDialog dialog;

    @Override
    public final void onComplete(RequestError error, Object result) {
        Boolean success = (Boolean) result;
        if (success != null && success) {
            // Only a true result flips the state. A null or false result leaves it unchanged, and
            // the error is not checked.
            dialog.updateFollowStatus(!dialog.following);
        }

    }

    public FollowStatusCallback(ChatRoomJoinDialog dialog) {
        this.dialog = dialog;
    }
}
