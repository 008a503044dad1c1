/*
 * Receives the result of a host follow request. On success it shows the followed toast. If the
 * room view is still alive and its owner is the followed user, it also marks the top bar as
 * followed. A failed or null result does nothing.
 */
package app.chatroom.dialog.follow;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.user.domain.User;

import app.chat.StringResources;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;
import app.util2.ToastUtils;

import java.lang.ref.WeakReference;

public final class FollowResultCallback implements Callback<Boolean> {

    public final ChatRoomRef holder;
    public final String roomId;

    public FollowResultCallback(ChatRoomRef holder, String roomId) {
        this.holder = holder;
        this.roomId = roomId;
    }

    @Override
    public final void onComplete(RequestError requestError, Boolean isSucceed) {
        ChatRoomRef holder = this.holder;
        // The field named roomId holds the followed user's id, because FollowHostClickListener
        // passes the host's id here. It is compared against the room owner's id below.
        String userId = this.roomId;
        // A null Boolean counts as failure, and requestError is not read.
        if (isSucceed != null && isSucceed) {
            ToastUtils.showToast(AppUtils.getAppContext(), AppUtils.getAppContext().getString(StringResources.followed), 1);
            WeakReference<ChatRoomView> weakReference = holder.roomView;
            // get() returns null once the room view has been garbage collected; in that case only
            // the toast is shown.
            if (weakReference != null && weakReference.get() != null) {
                ChatRoomView roomView = holder.roomView.get();
                User owner = roomView.getRoomOwner();
                if (owner != null && owner.id.equals(userId)) {
                    roomView.getTopViewHelper().setFollowed(true);
                }
            }
        }
    }
}
