/*
 * Runs a Payssion checkout with no dialog step. startPurchase clears any earlier order, keeps the
 * callback and calls purchase at once. Once the order is verified, the progress dialog is
 * dismissed and openCheckout shows the redirect page from the payload's resp object in a web
 * payment fragment. It fails with a message if the payload, the url or the activity type is
 * unsuitable.
 */
package app.payment.payssion;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.brivotec.iap.domain.SkuItem;
import com.brivotec.iap.ui.WebPaymentFragment;

import app.parser.AppUtils;
import app.payment.api.PaymentApiClient;
import app.payment.callback.PaymentCallback;
import d.a.d0.gateway.BasePaymentGateway;
import app.payment.model.PaymentToken;
import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;

public class PayssionPayment extends BasePaymentGateway {

    public static final String NAME = "ps";

    public PayssionPayment() {
        // Unlike the dLocal gateway, this one gives the base constructor its own PaymentApiClient
        // along with a payssion token.
        super(new PaymentApiClient(), new PaymentToken("payssion"));
    }

    @Override
    public void onPurchaseVerified(@NonNull PurchaseOrder order, @NonNull SkuItem sku,
                                   @NonNull GatewayOption gatewayOption, PaymentCallback callback) {
        // Does not call the base onPurchaseVerified. It uses the activity currently held by the
        // gateway.
        this.order = order;
        AppUtils.dismissDialog(progressDialog);
        openCheckout(getActivity(), order);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void startPurchase(Activity activity, SkuItem item, @NonNull GatewayOption gatewayOption, PaymentCallback callback) {
        this.callback = callback;
        this.order = null;
        super.startPurchase(activity, item, gatewayOption, callback);
        purchase(item, gatewayOption, callback);
    }

    /**
     * redirect_url comes from payload.resp, while backUrl is read from the top level of the
     * payload. A missing resp fails before either is read.
     */
    public void openCheckout(Activity activity, PurchaseOrder order) {
        this.order = order;
        if (this.order.orderPayload == null
                || this.order.orderPayload.optJSONObject("resp") == null) {
            failWithError("orderPayload or orderPayload.resp is empty");
            return;
        }
        String url = this.order.orderPayload.optJSONObject("resp")
                .optString("redirect_url");
        String backUrl = order.orderPayload.optString("backUrl");
        if (activity instanceof AppCompatActivity && !TextUtils.isEmpty(url)) {
            String hitUrl = "payssion.com/checkout/afterpayment";
            // The returned fragment gets the Payssion after-payment path as its fallbackUrl.
            WebPaymentFragment.showPayment(
                    (AppCompatActivity) activity,
                    NAME,
                    url,
                    backUrl).fallbackUrl = hitUrl;
            return;
        }
        failWithError(TextUtils.isEmpty(url) ? "redirect_url is empty" : "activity is not AppCompatActivity");
    }
}
