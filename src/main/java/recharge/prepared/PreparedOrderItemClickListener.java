/*
 * When a prepared order is tapped, attaches to it the SKU ids of every item currently in the
 * fragment's adapter. It then opens PaymentsActivity with the chosen option as the option_item_key
 * extra.
 */
package recharge.prepared;

import android.app.Activity;
import android.content.Intent;

import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.payments.PaymentsActivity;
import com.brivotec.payment.ui.prepared.PreparedOrderListFragment;

import app.callback.ClickListener;
import app.parser.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PreparedOrderItemClickListener implements ClickListener {
    public final PreparedOrderListFragment fragment;

    public PreparedOrderItemClickListener(PreparedOrderListFragment preparedOrderListFragment) {
        this.fragment = preparedOrderListFragment;
    }

    @Override
    public final void onClick(Object obj, int i) {
        PreparedOrderListFragment preparedOrderListFragment = this.fragment;
        RechargeOption rechargeOption = (RechargeOption) obj;
        Objects.requireNonNull(preparedOrderListFragment);
        // Repeated clicks that AppUtils.isFastClick reports as too fast are ignored.
        if (AppUtils.isFastClick()) {
            return;
        }
        // Pass the sku ids of all listed orders along with the chosen one
        ArrayList<String> commodityIds = new ArrayList<>();
        for (RechargeOption option : (List<RechargeOption>) preparedOrderListFragment.adapter.items) {
            commodityIds.add(option.skuId);
        }
        // The ids are stored on the clicked option before it goes into the Intent, so they travel
        // with it as part of the extra.
        rechargeOption.productIds = commodityIds;
        // getActivity() is used without a null check, so the fragment must be attached when
        // clicked.
        Activity activity = preparedOrderListFragment.getActivity();
        int defaultIndex = PaymentsActivity.DEFAULT_INDEX;
        Intent intent = new Intent(activity, PaymentsActivity.class);
        intent.putExtra("option_item_key", rechargeOption);
        activity.startActivity(intent);
    }
}
