/*
 * Opens the prepared order list screen from the banner recharge fragment with an explicit intent
 * that carries no extras.
 */
package app.ui.recharge.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivotec.payment.ui.prepared.PreparedOrderListActivity;
import com.video.live.ui.me.recharge.fragment.BannerRechargeFragment;

public final class PreparedOrderClickListener implements View.OnClickListener {
    public final BannerRechargeFragment fragment;

    public PreparedOrderClickListener(BannerRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment's activity is both the intent's context and the one that starts the new
        // screen.
        Activity activity = this.fragment.getActivity();
        int initialPosition = PreparedOrderListActivity.initialPosition;
        activity.startActivity(new Intent(activity, PreparedOrderListActivity.class));
    }
}
