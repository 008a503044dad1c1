/*
 * Handles the follow button for the room owner in the join dialog. It logs an analytics event for
 * the room, then unfollows the owner if the dialog already follows them, or follows them
 * otherwise. Both requests use the "join_chatroom" source and a FollowStatusCallback that flips
 * the dialog's flag once the request succeeds.
 */
package app.chat.join;

import android.view.View;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.join.ChatRoomJoinDialog;

import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import follow.FollowManager;

public final class JoinRoomClickListener implements View.OnClickListener {
    final ChatRoomJoinDialog dialog;

    @Override
    public final void onClick(View view) {
        ChatRoomView chatRoomView = dialog.getChatRoomView();
        String roomId = chatRoomView.getRoomId();
        ChatRoomAnalytics.logFollowOwner(roomId);
        String roomOwnerId = chatRoomView.getRoomOwnerId();
        FollowStatusCallback callback = new FollowStatusCallback(dialog);
        // The flag is read when the click happens and changes only through the callback, so it
        // decides the direction of this request.
        if (dialog.following) {
            FollowManager.getInstance().unfollow(roomOwnerId, "join_chatroom", callback);

        } else {
            // The owner's role name is sent only with a follow request, not with an unfollow.
            String ownerRoleName = ChatRoomMenuHelper.getUserRoleName(chatRoomView.getRoomOwner());
            FollowManager.getInstance().follow(roomOwnerId, "join_chatroom", ownerRoleName, roomId, callback);

        }

    }

    public JoinRoomClickListener(ChatRoomJoinDialog dialog) {
        this.dialog = dialog;
    }
}
