/*
 * Opens the feedback screen from the banner recharge fragment and records the click.
 */
package app.ui.recharge.click;

import android.view.View;

import app.analytics.events.CallEvents;

import com.brivotec.user.ui.feedback.FeedbackActivity;
import com.video.live.ui.me.recharge.fragment.BannerRechargeFragment;

public final class BannerFeedbackClickListener implements View.OnClickListener {
    public final BannerRechargeFragment fragment;

    public BannerFeedbackClickListener(BannerRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // getActivity returns null once the fragment is detached, so a late tap neither starts the
        // screen nor logs the event.
        if (this.fragment.getActivity() != null) {
            FeedbackActivity.start(this.fragment.getActivity());
            CallEvents.trackEvent("click_recharge_feedback", null);
        }
    }
}
