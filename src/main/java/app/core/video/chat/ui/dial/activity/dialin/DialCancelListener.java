/*
 * Dialog cancel listener that forwards every cancellation to the fragment's onCloseRequested.
 * Cancellation includes a back press or an outside touch, and the DialogInterface argument is not
 * used.
 */
package app.core.video.chat.ui.dial.activity.dialin;

import android.content.DialogInterface;

import com.brivotec.video.chat.ui.dial.activity.dialin.DialInInnerFragment;

public final class DialCancelListener implements DialogInterface.OnCancelListener {
    public final DialInInnerFragment fragment;

    public DialCancelListener(DialInInnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.fragment.onCloseRequested();
    }
}
