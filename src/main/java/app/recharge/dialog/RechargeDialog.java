/*
 * Recharge prompt showing a price and optional tips. Its close icon cancels the dialog, and its
 * recharge button calls clickListener and dismisses. Showing it logs a show event. All three
 * events carry the bundle from buildSceneBundle plus dialog_type only_recharge.
 */
package app.recharge.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.analytics.events.RoomEvents;
import app.chat2.LayoutResIds;
import app.chat2.StringIds;
import app.chat2.ViewIds;
import d.a.l1.dialog.BaseDialog3;

public class RechargeDialog extends BaseDialog3 {

    public final String price;
    public final String tips;
    public TextView priceView;
    public String channel;
    public String userId;
    /**
     * Optional; when null, a recharge tap only logs and dismisses.
     */
    public OnRechargeClickListener clickListener;
    public RechargeDialog(Activity context, String price, String tips, String channel, String userId) {
        super(context);
        this.price = price;
        this.tips = tips;
        this.channel = channel;
        this.userId = userId;
    }

    @Override
    public int getLayoutId() {
        return LayoutResIds.remind_recharge_dialog;
    }

    @Override
    public void initViews() {
        View closeView = findViewById(ViewIds.iv_close);
        closeView.setOnClickListener(new CancelRechargeClickListener(this));
        priceView = findViewById(ViewIds.tv_price);
        priceView.setText(price);
        TextView button = findViewById(ViewIds.recharge_button);
        // The label is fixed to the gift recharge string, unlike UnlockDialog, which takes it from
        // the caller.
        button.setText(StringIds.gift_recharge);
        button.setOnClickListener(new RechargeClickListener(this));
        TextView tipsView = findViewById(ViewIds.tv_tips);
        // Empty tips keep the layout's default text.
        if (!TextUtils.isEmpty(tips)) {
            tipsView.setText(tips);
        }
    }

    @Override
    public void show() {
        super.show();
        Bundle bundle = buildSceneBundle();
        bundle.putString("dialog_type", "only_recharge");
        RoomEvents.trackEventWithExtras("show_recharge_dialog", bundle);
    }

    /**
     * A null or empty channel or user id is stored as an empty string, so the event extras always
     * hold both keys.
     */
    public final Bundle buildSceneBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("scene_channel", TextUtils.isEmpty(channel) ? "" : channel);
        bundle.putString("scene_user_id", !TextUtils.isEmpty(userId) ? userId : "");
        return bundle;
    }

    public interface OnRechargeClickListener {
        void onClick(View view);
    }
}
