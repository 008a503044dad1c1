/*
 * Click listener that dismisses the dial-out fragment and then sends a click_continue_match event
 * with the calling user's id. That id is read after dismiss, so callingUser must still be set at
 * that point.
 */
package d.a.o1.a.y.q.a.dialout;

import android.view.View;

import app.common.util.CommonUtils;

import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutInnerFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final DialOutInnerFragment fragment;

    public DismissClickListener(DialOutInnerFragment dialOutInnerFragment) {
        this.fragment = dialOutInnerFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
        CommonUtils.sendBundleEventB("match_user_id", this.fragment.callingUser.id, "click_continue_match");
    }
}
