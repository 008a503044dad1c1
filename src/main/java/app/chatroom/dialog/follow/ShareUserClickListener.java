/*
 * Follow button handler for FollowUserDialog. It keeps the user and source the dialog was built
 * with and sends them to FollowManager on each click.
 */
package app.chatroom.dialog.follow;

import android.view.View;

import com.brivotec.user.domain.User;

import app.chatroom.dialog2.ChatRoomMenuHelper;
import follow.FollowManager;

public final class ShareUserClickListener implements View.OnClickListener {

    public final FollowUserDialog dialog;
    public final User             user;
    public final String           source;

    public ShareUserClickListener(FollowUserDialog dialog, User user, String source) {
        this.dialog = dialog;
        this.user = user;
        this.source = source;
    }

    /**
     * Starts a follow with the user's room role from ChatRoomMenuHelper. The dialog stays open until
     * ShareResultCallback reports success.
     */
    @Override
    public final void onClick(View view) {
        FollowUserDialog dialog = this.dialog;
        User user = this.user;
        String source = this.source;
        ShareResultCallback callback = new ShareResultCallback(dialog);
        // Nothing here disables the button or tracks a pending request. Each click therefore sends
        // its own follow request with its own ShareResultCallback, and any one success dismisses
        // the dialog.
        FollowManager.getInstance().follow(user.id, "chatroom_share", ChatRoomMenuHelper.getUserRoleName(user), source, callback);
    }
}
