/*
 * Dialog cancel listener that sends a cancelled dialog to the dial-out fragment's onCloseRequested
 * and does nothing else itself.
 */
package d.a.o1.a.y.q.a.dialout;

import android.content.DialogInterface;

import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutInnerFragment;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final DialOutInnerFragment fragment;

    public CancelListener(DialOutInnerFragment dialOutInnerFragment) {
        this.fragment = dialOutInnerFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.fragment.onCloseRequested();
    }
}
