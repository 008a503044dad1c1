/*
 * Deferred step of the outgoing-call fragment: when run, it makes the friend's avatar visible and
 * starts the fragment's pulse animation on it.
 */
package app.chatroom.dial;

import android.view.View;

import com.brivotec.chatroom.dial.ChatRoomDialOutFragment;

public final class ShowViewTask implements Runnable {

    public final ChatRoomDialOutFragment fragment;

    public ShowViewTask(ChatRoomDialOutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ChatRoomDialOutFragment fragment = this.fragment;
        // The avatar is shown before its animation starts.
        fragment.friendAvatarView.setVisibility(View.VISIBLE);
        fragment.startPulseAnimation(fragment.friendAvatarView);
    }
}
