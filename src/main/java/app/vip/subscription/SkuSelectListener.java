/*
 * Handles a tap on a subscription plan. It stores the position as selected in both the activity
 * and its adapter, refreshes the description and the list, then logs select_subs with the plan's
 * SKU id added to the scene bundle.
 */
package app.vip.subscription;

import android.os.Bundle;

import com.video.live.ui.vip.VipRechargeActivity;

import app.analytics.events.RoomEvents;
import app.callback.ClickListener;
import app.model2.ChatRecord;

import java.util.List;

public final class SkuSelectListener implements ClickListener {
    public final VipRechargeActivity activity;
    public final List skus;

    public SkuSelectListener(VipRechargeActivity activity, List skus) {
        this.activity = activity;
        this.skus = skus;
    }

    @Override
    public final void onClick(Object obj, int i2) {
        VipRechargeActivity activity = this.activity;
        List list = this.skus;
        ChatRecord chatRecord = (ChatRecord) obj;
        activity.selectedPosition = i2;
        // Each card's highlight reads the adapter's selectedIndex, so it must be set before
        // notifyDataSetChanged rebinds the rows.
        activity.plansAdapter.selectedIndex = i2;
        activity.updateDescription(i2, list);
        activity.plansAdapter.notifyDataSetChanged();
        String str = chatRecord.content;
        Bundle sceneBundle = activity.getSceneBundle();
        sceneBundle.putString("sku_id", str);
        RoomEvents.trackEventWithExtras("select_subs", sceneBundle);
    }
}
