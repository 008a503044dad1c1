package app.chatroom.dial;

import com.brivotec.chatroom.dial.ChatRoomDialOutFragment;

public final class ShowViewTask implements Runnable {

    public final ChatRoomDialOutFragment fragment;

    public ShowViewTask(ChatRoomDialOutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ChatRoomDialOutFragment fragment = this.fragment;
        // 0 is View.VISIBLE. The avatar is shown before its animation starts.
        fragment.friendAvatarView.setVisibility(0);
        fragment.startPulseAnimation(fragment.friendAvatarView);
    }
}
