/*
 * Payment channel named "oc" that shows a payment dialog fragment for a verified order.
 * startPurchase runs the base gateway's setup and then its purchase step. onPurchaseVerified
 * stores the order, closes the progress dialog and calls showPaymentDialog. That method builds the
 * dialog's OrderInfo from the order payload and an endpoint URL.
 */
package app.sylario;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.brivotec.iap.domain.SkuItem;
import com.brivotec.sylario.iap.ui.SylaRioDialogFragment;

import app.payment.oceanpay.OrderInfo;
import app.parser.ContextUtils;
import app.payment.api.PaymentApiClient;
import app.payment.callback.PaymentCallback;
import d.a.d0.gateway.BasePaymentGateway;
import app.payment.model.PaymentToken;
import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;

public class SylaRioChannel extends BasePaymentGateway {
    /**
     * Final and set to false by the only constructor, so showPaymentDialog always picks the
     * non-test endpoint.
     */
    public final boolean testMode;

    public SylaRioChannel() {
        super(new PaymentApiClient(), new PaymentToken("ocean"));
        testMode = false;
    }

    @Override
    public void startPurchase(final Activity activity, SkuItem skuItem, GatewayOption gatewayOption, PaymentCallback callback) {
        super.startPurchase(activity, skuItem, gatewayOption, callback);
        purchase(skuItem, gatewayOption, callback);
    }

    @Override
    public void onPurchaseVerified(PurchaseOrder order, SkuItem skuItem, GatewayOption gatewayOption, PaymentCallback callback) {
        this.order = order;
        ContextUtils.dismissDialog(this.progressDialog);
        this.showPaymentDialog(this.getActivity(), order);
    }

    public final void showPaymentDialog(Activity activity, PurchaseOrder order) {
        String prePayUrl = this.testMode ? "https://secure.sylario.com/gateway/service/test"
                : "https://secure.sylario.com/gateway/service/pay";
        // Only an AppCompatActivity can host the fragment through getSupportFragmentManager. For
        // any other Activity this method shows nothing and reports nothing.
        if (activity instanceof AppCompatActivity) {
            int type = SylaRioDialogFragment.STATE_INIT;
            // The dialog gets the order's payment fields and the chosen endpoint URL.
            OrderInfo config = new OrderInfo(order.orderPayload, prePayUrl);
            SylaRioDialogFragment dialog = new SylaRioDialogFragment();
            dialog.config = config;
            // Same value that getName returns.
            dialog.channelName = "oc";
            dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "sylario");
        }

    }

    @Override
    public String getName() {
        return "oc";
    }
}
