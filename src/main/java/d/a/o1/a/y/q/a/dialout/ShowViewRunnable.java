/*
 * Runnable that starts the fragment's pulse animation on the friend avatar view. It reads the
 * avatar field only when it runs.
 */
package d.a.o1.a.y.q.a.dialout;

import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutInnerFragment;

public final class ShowViewRunnable implements Runnable {
    public final DialOutInnerFragment fragment;

    public ShowViewRunnable(DialOutInnerFragment dialOutInnerFragment) {
        this.fragment = dialOutInnerFragment;
    }

    @Override
    public final void run() {
        DialOutInnerFragment dialOutInnerFragment = this.fragment;
        dialOutInnerFragment.animatePulse(dialOutInnerFragment.friendAvatarView);
    }
}
