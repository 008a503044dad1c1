/*
 * Starts a subscription purchase for the plan selected on the VIP recharge screen. It logs the
 * click, shows loading and looks for the plan the user already holds, which is the first plan
 * flagged enabled. It then has the presenter build the SkuItem and passes it to the purchase
 * manager. A PurchaseCallback reports the result later.
 */
package app.vip.subscription;

import android.os.Bundle;
import android.view.View;

import com.brivotec.iap.domain.SkuItem;
import com.video.live.ui.vip.VipRechargeActivity;

import app.analytics.events.RoomEvents;
import app.model2.ChatRecord;
import app.parser.AppUtils;
import app.purchase.PurchaseManager;
import d.a.d0.order.GatewayOption;
import d.a.n1.recycler.ItemAdapter;

import java.util.Iterator;

public final class TryItFreeClickListener implements View.OnClickListener {
    public final VipRechargeActivity activity;

    public TryItFreeClickListener(VipRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VipRechargeActivity activity = this.activity;
        ItemAdapter itemAdapter = activity.plansAdapter;
        // With no adapter or no items there is nothing to buy, so the click is not even logged.
        if (itemAdapter == null || AppUtils.isEmptyCollection(itemAdapter.items)) {
            return;
        }
        String hostUserId = activity.mHostUserId;
        Bundle sceneBundle = activity.getSceneBundle();
        sceneBundle.putString("host_user_id", hostUserId);
        RoomEvents.trackEventWithExtras("click_vip_try_it_free", sceneBundle);
        int intValue = activity.plansAdapter.items.size();
        int i2 = activity.selectedPosition;
        // A selection at or past the item count, such as position 4 with 4 items, stops after
        // logging and before loading shows, so no loading view is left open.
        if (i2 >= intValue) {
            return;
        }
        activity.showLoading();
        ChatRecord chatRecord = (ChatRecord) activity.plansAdapter.items.get(activity.selectedPosition);
        // the plan the user is already subscribed to, if any
        ChatRecord chatRecord2 = null;
        // The first enabled plan wins; any later ones are ignored.
        Iterator<?> it2 = activity.plansAdapter.items.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            ChatRecord chatRecord3 = (ChatRecord) it2.next();
            if (chatRecord3.enabled) {
                chatRecord2 = chatRecord3;
                break;
            }
        }
        // The two branches differ only in whether the held plan's SKU id is set as the label. The
        // callback always gets the selected plan.
        if (chatRecord2 == null) {
            SubscriptionsPresenter subscriptionsPresenter = activity.presenter;
            SkuItem buildSkuItem = subscriptionsPresenter.buildSkuItem(null, chatRecord);
            GatewayOption gatewayOption = new GatewayOption();
            gatewayOption.gatewayId = "gp_subs";
            PurchaseManager.INSTANCE.startPurchase(activity, buildSkuItem, gatewayOption, new PurchaseCallback(subscriptionsPresenter, chatRecord, buildSkuItem));
            return;
        }
        SubscriptionsPresenter subscriptionsPresenter2 = activity.presenter;
        SkuItem buildSkuItem2 = subscriptionsPresenter2.buildSkuItem(chatRecord2, chatRecord);
        GatewayOption gatewayOption2 = new GatewayOption();
        gatewayOption2.gatewayId = "gp_subs";
        PurchaseManager.INSTANCE.startPurchase(activity, buildSkuItem2, gatewayOption2, new PurchaseCallback(subscriptionsPresenter2, chatRecord, buildSkuItem2));
    }
}
