/*
 * Permission result handler for the incoming call. When the permission is refused, it removes
 * pending what=1 messages, refuses the call and dismisses the fragment, in that order. A granted
 * result does nothing here.
 */
package app.core.video.chat.ui.dial.activity.dialin;

import com.brivotec.video.chat.ui.dial.activity.dialin.DialInInnerFragment;

import d.a.l1.permission.PermissionResultListener;

public final class DialInDismissCallback implements PermissionResultListener {
    public final DialInInnerFragment fragment;

    public DialInDismissCallback(DialInInnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted) {
        DialInInnerFragment fragment = this.fragment;
        if (!granted) {
            fragment.handler.removeMessages(1);
            fragment.refuseCall();
            fragment.dismiss();
        }
    }
}
