/*
 * Permission result listener for the dial-out fragment. A grant starts dialing through
 * dialFriend(false), and a refusal dismisses the fragment instead of leaving it waiting.
 */
package d.a.o1.a.y.q.a.dialout;

import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutInnerFragment;

import d.a.l1.permission.PermissionResultListener;

public final class DialOutFragmentCallback implements PermissionResultListener {
    public final DialOutInnerFragment fragment;

    public DialOutFragmentCallback(DialOutInnerFragment dialOutInnerFragment) {
        this.fragment = dialOutInnerFragment;
    }

    @Override
    public final void onResult(boolean granted) {
        if (granted) {
            this.fragment.dialFriend(false);
        } else {
            this.fragment.dismiss();
        }
    }
}
