/*
 * Shows a payment dialog for one activity in the fragment's room: it takes the fee from the root
 * chat config, formats it into the localized prompt, and attaches an ActivitiesPayListener
 * carrying the room and activity ids.
 */
package app.activities.living.listeners;

import android.app.Activity;

import com.brivotec.chat.chatroom.activities.living.ActivitiesLivingFragment;
import com.brivotec.chat.chatroom.dialog.RequestPaymentDialog;

import app.chat.StringResources;
import app.chat.config3.ChatConfigHolder;
import app.chat.activities.ActivitiesPayListener;
import app.chat.activities.ActivitiesSubscribeHelper;
import app.parser.AppUtils;
import ui.tabs.ActivityHolder;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public final class PaymentDialogTask implements Runnable {
    public final ActivitiesLivingFragment livingFragment;
    public final String activityId;

    public PaymentDialogTask(ActivitiesLivingFragment livingFragment, String str) {
        this.livingFragment = livingFragment;
        this.activityId = str;
    }

    @Override
    public final void run() {
        ActivitiesLivingFragment livingFragment = this.livingFragment;
        String activityId = this.activityId;
        Objects.requireNonNull(livingFragment);
        ActivitiesSubscribeHelper helper = new ActivitiesSubscribeHelper();
        String roomId = livingFragment.roomId;
        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        // No dialog is shown without a live foreground activity to host it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The fee is the act_ad key of the root config; a present config lacking the key gives 0
        // through optInt, and 200 applies only when the config itself is null.
        int defaultFee;
        JSONObject rootConfig = ChatConfigHolder.instance.rootConfig;
        if (rootConfig != null) {
            defaultFee = rootConfig.optInt("act_ad");
        } else {
            defaultFee = 200;
        }

        // Locale.US keeps the fee formatting the same whatever the device locale.
        String content = String.format(Locale.US, activity.getString(StringResources.adverties_activites_payment), defaultFee);
        RequestPaymentDialog paymentDialog = new RequestPaymentDialog(activity, content);
        paymentDialog.onClickListener = new ActivitiesPayListener(helper, roomId, activityId);
        AppUtils.showDialog(paymentDialog);
    }
}
