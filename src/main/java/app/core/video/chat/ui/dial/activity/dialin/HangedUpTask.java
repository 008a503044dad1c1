/*
 * Runs when the caller hangs up. It shows a long toast with the caller_hanged_up string on the
 * application context, which does not depend on the fragment, and then dismisses the fragment.
 */
package app.core.video.chat.ui.dial.activity.dialin;

import com.brivotec.video.chat.ui.dial.activity.dialin.DialInInnerFragment;

import app.parser.AppUtils;
import app.util2.ToastUtils;
import app.core.video.chat.R;

public final class HangedUpTask implements Runnable {
    public final DialInInnerFragment fragment;

    public HangedUpTask(DialInInnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DialInInnerFragment fragment = this.fragment;
        ToastUtils.showLong(AppUtils.getAppContext(), R.string.caller_hanged_up);
        fragment.dismiss();
    }
}
