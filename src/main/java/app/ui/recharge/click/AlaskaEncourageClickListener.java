/*
 * Opens the encourage dialog anchored at the tapped view's on-screen corner and logs a click
 * event, but only while the fragment is still attached to an activity.
 */
package app.ui.recharge.click;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.events.CallEvents;
import app.parser.AppUtils;

import com.video.live.ui.encourage.AlaskaEncourageDialog;
import com.video.live.ui.me.recharge.fragment.BannerRechargeFragment;

public final class AlaskaEncourageClickListener implements View.OnClickListener {
    public final BannerRechargeFragment fragment;

    public AlaskaEncourageClickListener(BannerRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            Rect rect = new Rect();
            // getGlobalVisibleRect fills rect with the view's visible bounds in the root view's
            // coordinates, which the dialog uses as its anchor.
            view.getGlobalVisibleRect(rect);
            float[] fs = new float[2];
            // In right-to-left layouts the anchor x is the right edge, otherwise the left edge;
            // e.g. a view spanning x 40 to 120 anchors at 120 in RTL and at 40 otherwise.
            fs[0] = (float) (AppUtils.isRtlMode(activity) ? rect.right : rect.left);
            fs[1] = (float) rect.top;

            AppUtils.showDialog(new AlaskaEncourageDialog(activity, fs));
            CallEvents.trackEvent("click_recharge_encourage_entrance", null);
        }
    }
}
