/*
 * Click handler that removes any pending what=1 message from the fragment's handler and then calls
 * acceptCall, so that queued message is not delivered after the click.
 */
package app.core.video.chat.ui.dial.activity.dialin;

import android.view.View;

import com.brivotec.video.chat.ui.dial.activity.dialin.DialInInnerFragment;

public final class CancelDialClickListener implements View.OnClickListener {
    public final DialInInnerFragment fragment;

    public CancelDialClickListener(DialInInnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DialInInnerFragment fragment = this.fragment;
        fragment.handler.removeMessages(1);
        fragment.acceptCall();
    }
}
