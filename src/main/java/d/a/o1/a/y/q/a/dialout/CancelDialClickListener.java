/*
 * Click listener that hangs up through the fragment's sendHangup(true). HangupClickListener and
 * FriendChatRunnable call the same method with false.
 */
package d.a.o1.a.y.q.a.dialout;

import android.view.View;

import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutInnerFragment;

public final class CancelDialClickListener implements View.OnClickListener {
    public final DialOutInnerFragment fragment;

    public CancelDialClickListener(DialOutInnerFragment dialOutInnerFragment) {
        this.fragment = dialOutInnerFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendHangup(true);
    }
}
