/*
 * Deferred step of an outgoing call that, unless the fragment was cancelled by the time it runs,
 * sends an invite for the room through the signal centre and then opens the video chat screen.
 */
package app.chatroom.dial;

import com.brivotec.chatroom.dial.ChatRoomDialOutFragment;
import com.brivotec.user.domain.User;

import app.videochat.signal.SignalCenter;

public final class DialOutJoinTask implements Runnable {

    public final ChatRoomDialOutFragment fragment;

    public final String roomId;

    public final User user;

    public final int callType;

    public DialOutJoinTask(ChatRoomDialOutFragment fragment, String roomId, User user, int callType) {
        this.fragment = fragment;
        this.roomId = roomId;
        this.user = user;
        this.callType = callType;
    }

    @Override
    public final void run() {
        ChatRoomDialOutFragment fragment = this.fragment;
        // The cancelled flag is checked at run time, so a call cancelled while this task waited
        // does nothing.
        if (!fragment.cancelled) {
            // The invite uses the fragment's callingUser id, while the chat screen below is opened
            // with the user captured in this task.
            SignalCenter.getInstance().invite(fragment.callingUser.id, this.roomId);
            fragment.startVideoChatActivity(this.user, this.roomId, this.callType);
        }
    }
}
