/*
 * Runnable that, when run, opens the video chat screen for the fragment's calling user and room
 * with the call type captured at construction.
 */
package app.chatroom.dial;

import com.brivotec.chatroom.dial.ChatRoomDialInFragment;
import com.brivotec.video.chat.ui.dial.activity.dialin.DialInInnerFragment;

public final class DialInRetryTask implements Runnable {

    public final ChatRoomDialInFragment fragment;

    public final int callType;

    public DialInRetryTask(ChatRoomDialInFragment fragment, int callType) {
        this.fragment = fragment;
        this.callType = callType;
    }

    @Override
    public final void run() {
        DialInInnerFragment fragment = this.fragment;
        // The user and room are read from the fragment only when the task runs, so later changes
        // to them are picked up.
        fragment.startVideoChatActivity(fragment.callingUser, fragment.roomId, this.callType);
    }
}
