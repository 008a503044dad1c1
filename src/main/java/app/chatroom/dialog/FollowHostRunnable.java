/*
 * Runnable that asks for the follow status of a chat room's host through the follow helper's
 * presenter. It returns without a request when the room's mode view reports mode type 2, when the
 * host is missing or has no id, or when the host is the signed-in user. Otherwise the presenter's
 * repository checks the host id and reports to a FollowStatusListener built for that presenter and
 * id.
 */
package app.chatroom.dialog;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.view.dialog.FollowHostDialogHelper;
import com.brivotec.user.domain.User;

import app.chatroom.mode.impl.BaseChatRoomMode;
import app.user.UserSession;
import app.user.profile.follow.FollowPresenter;
import app.user.profile.follow.FollowStatusListener;

public final class FollowHostRunnable implements Runnable {
    public final FollowHostDialogHelper followHelper;
    public final ChatRoomView chatRoomView;

    @Override
    public final void run() {
        FollowHostDialogHelper followHostDialogHelper = this.followHelper;
        ChatRoomView roomView = this.chatRoomView;
        // Rooms in mode 2 skip the follow status query
        if (2 == ((BaseChatRoomMode) roomView.getModeView()).modeType) {
            return;
        }
        // The host is read from the helper's own chat room view; the room view field is used only
        // for the mode check above.
        User hostUser = followHostDialogHelper.getChatRoomView().getHostUser();
        if (hostUser != null && hostUser.hasId() && !UserSession.INSTANCE.isCurrentUser(hostUser.id)) {
            FollowPresenter followPresenter = followHostDialogHelper.followStatusPresenter;
            String hostId = hostUser.id;
            followPresenter.repository.checkFollowed(hostId, new FollowStatusListener(followPresenter, hostId));
        }
    }

    public FollowHostRunnable(FollowHostDialogHelper followHostDialogHelper, ChatRoomView chatRoomView) {
        this.followHelper = followHostDialogHelper;
        this.chatRoomView = chatRoomView;
    }
}
