/*
 * Unlock prompt shaped like RechargeDialog but taking an integer price, a caller-supplied button
 * label and an autoDismiss switch. It and its click handlers log analytics only when channel is
 * non-empty. Its show event is sent from initViews rather than from show.
 */
package app.recharge.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.analytics.events.RoomEvents;
import app.chat2.LayoutResIds;
import app.chat2.ViewIds;
import d.a.l1.dialog.BaseDialog3;

public class UnlockDialog extends BaseDialog3 {

    public TextView priceView;
    public final String price;
    public final String tips;
    public final String buttonText;
    public String channel;
    public String userId;
    /**
     * Read by UnlockClickListener on each tap; set false to keep the dialog open after the button
     * is pressed.
     */
    public boolean autoDismiss = true;
    public OnUnlockClickListener clickListener;

    public UnlockDialog(Context context, int price, String tips, String buttonText, String channel, String userId) {
        super(context);
        // Stored as text for the price view, so 30 becomes "30".
        this.price = String.valueOf(price);
        this.tips = tips;
        this.buttonText = buttonText;
        this.channel = channel;
        this.userId = userId;
    }

    @Override
    public int getLayoutId() {
        return LayoutResIds.remind_unlock_dialog;
    }

    @Override
    public void initViews() {
        View closeView = findViewById(ViewIds.iv_close);
        closeView.setOnClickListener(new CancelUnlockClickListener(this));
        priceView = findViewById(ViewIds.tv_price);
        priceView.setText(price);
        TextView button = findViewById(ViewIds.recharge_button);
        button.setOnClickListener(new UnlockClickListener(this));
        // A null buttonText leaves the button with empty text, replacing the layout's label.
        button.setText(buttonText);
        TextView tipsView = findViewById(ViewIds.tv_tips);
        if (!TextUtils.isEmpty(tips)) {
            tipsView.setText(tips);
        }
        // Without a channel no show event is sent, matching the click handlers.
        if (!TextUtils.isEmpty(channel)) {
            Bundle bundle = buildSceneBundle();
            bundle.putString("dialog_type", "only_recharge");
            RoomEvents.trackEventWithExtras("show_recharge_dialog", bundle);
        }
    }

    public final Bundle buildSceneBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("scene_channel", TextUtils.isEmpty(channel) ? "" : channel);
        bundle.putString("scene_user_id", !TextUtils.isEmpty(userId) ? userId : "");
        return bundle;
    }

    public interface OnUnlockClickListener {
        void onClick(View view);
    }
}
