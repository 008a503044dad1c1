/*
 * Handles the follow button of FollowHostDialog. It logs the follow action for the room and starts
 * a follow of the host when one is known. It closes the dialog without waiting for the result,
 * which FollowResultCallback handles later.
 */
package app.chatroom.dialog.follow;

import android.view.View;

import app.chat.stats.ChatRoomAnalytics;
import follow.FollowManager;

public final class FollowHostClickListener implements View.OnClickListener {
    public final FollowHostDialog dialog;

    public FollowHostClickListener(FollowHostDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FollowHostDialog dialog = this.dialog;
        ChatRoomAnalytics.logFollowOwner(dialog.roomId);
        if (dialog.hostUser != null) {
            ChatRoomRef holder = new ChatRoomRef(dialog.roomView);
            String toUserId = dialog.hostUser.id;
            String roomId = dialog.roomId;
            // The room view goes only into a weak holder because the dialog is already dismissed
            // when the callback runs, and the room may be gone by then.
            FollowManager.getInstance().follow(toUserId, "follow_host_dialog", roomId, "host", new FollowResultCallback(holder, toUserId));
        }
        // This runs on every click, including when hostUser is null and no request is sent.
        dialog.dismiss();
    }
}
