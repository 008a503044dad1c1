/*
 * Presenter that reacts to a finished purchase. It reports a recharge_success event with method,
 * payment type, sku and amount, and broadcasts the bought coins. It then posts an event bus
 * message chosen by the kind of item, tells the view, and closes the activity with RESULT_OK.
 * Every event it sends through trackEvent also carries the scene channel and user id from the
 * remembered SkuItem.
 */
package app.recharge.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.chat.stats.ChatMediaUtils;
import app.common.Marker;
import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;
import app.placeholder.Placeholder;

import com.brivotec.iap.domain.SkuItem;
import com.brivotec.network.domain.AlaskaRechargeOption;

import payment.order.PaymentOrder;
import payment.recharge.dialog.PaymentPresenter;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
public class PaymentSuccessHandler extends PaymentPresenter {
    public SkuItem skuItem;

    @Override  // payment.recharge.dialog.PaymentPresenter
    public void handlePaySuccess(FragmentActivity activity, GatewayOption method, GatewayOption paymentType, PurchaseOrder order, SkuItem item) {
        boolean isAlaskaOption = item instanceof AlaskaRechargeOption;
        // Only the first item is kept. trackEvent reads it, so it has to be set before the event
        // below is sent.
        if(this.skuItem == null) {
            this.skuItem = item;
        }

        Bundle params = new Bundle();
        params.putString("method", URLEncoder.encode(method.subtitle));
        // payment_type is added only when a payment type was chosen.
        if(paymentType != null) {
            params.putString("payment_type", URLEncoder.encode(paymentType.subtitle));
        }

        params.putString("sku_id", item.skuId);
        params.putString("amount", order.price);
        this.trackEvent("recharge_success", params);
        ChatMediaUtils.sendRechargeBroadcast(this.getContext(), order.coin);
        // Alaska options with more than zero coins post a Marker. Every other item posts a
        // PaymentOrder whose flag is true when updatedAt is positive.
        if(isAlaskaOption && ((AlaskaRechargeOption)item).coins > 0) {
            EventBus.getDefault().post(new Marker());
        }
        else {
            boolean updated = item.updatedAt > 0L;
            EventBus.getDefault().post(new PaymentOrder(order.orderId, order.price, order.coin, updated));
        }

        if(isAlaskaOption && "limit_num".equals(((AlaskaRechargeOption)item).type)) {
            EventBus.getDefault().post(new Placeholder());
        }

        if(this.getView() != null) {
            this.getView().onPaySuccess();
        }

        // activity can be null, as when QuickRechargePaymentCallback calls this method. In that
        // case only the events and the view are updated.
        if(activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override  // payment.recharge.dialog.PaymentPresenter
    public void trackEvent(String event, Bundle params) {
        // Bundle.EMPTY is a shared read-only bundle, so writing the scene keys into it would fail;
        // a new bundle is used instead.
        if(params.equals(Bundle.EMPTY)) {
            params = new Bundle();
        }

        String sceneChannel = this.skuItem.extras.get("scene_channel");
        String sceneUserId = this.skuItem.extras.get("scene_user_id");
        // A missing or empty extra is sent as an empty string rather than left out.
        params.putString("scene_channel", (TextUtils.isEmpty(sceneChannel) ? "" : sceneChannel));
        params.putString("scene_user_id", (TextUtils.isEmpty(sceneUserId) ? "" : sceneUserId));
        super.trackEvent(event, params);
    }
}
