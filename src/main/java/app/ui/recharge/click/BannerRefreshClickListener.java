/*
 * Starts a manual refresh of the banner recharge fragment when the refresh view is tapped.
 */
package app.ui.recharge.click;

import android.view.View;

import com.video.live.ui.me.recharge.fragment.BannerRechargeFragment;

public final class BannerRefreshClickListener implements View.OnClickListener {
    public final BannerRechargeFragment fragment;

    public BannerRefreshClickListener(BannerRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The balance tip is flagged pending and the swipe spinner is shown before doRefresh is
        // called, so both are already set when the reload begins.
        this.fragment.balanceTipPending = true;
        this.fragment.swipeRefreshLayout.setRefreshing(true);
        this.fragment.doRefresh();
    }
}
