package lib.app.recharge.payment;

import android.os.Bundle;
import android.text.TextUtils;

import payment.recharge.dialog.PaymentPresenter;

/**
 * Payment presenter of the chat payments screen: the same purchase flow, with the scene channel
 * the screen was opened from added to every event it tracks.
 */
public class ChatPaymentPresenter extends PaymentPresenter {
    public final String channel;

    public ChatPaymentPresenter(String channel) {
        super();
        this.channel = channel;
    }

    @Override
    public void trackEvent(String eventId, Bundle bundle) {
        if (bundle == null || bundle == Bundle.EMPTY) {
            bundle = new Bundle();
        }
        if (!TextUtils.isEmpty(channel)) {
            bundle.putString("scene_channel", channel);
        }
        super.trackEvent(eventId, bundle);
    }
}
