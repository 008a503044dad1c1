/*
 * Runs a purchase through a web payment page. startPurchase adopts the option's gateway id as its
 * name. It then either collects customer details first in CustomerInfoActivity, whose later
 * PayData event resumes the purchase, or purchases at once. Once the order is verified, it reads
 * redirect_url and back_url from the order payload and shows them in WebPaymentFragment. Each
 * missing piece ends the flow through failWithError.
 */
package d.a.d0.gateway;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.payment.callback.PaymentCallback;
import app.payment.model.PaymentToken;
import com.brivotec.iap.domain.SkuItem;
import com.brivotec.iap.ui.WebPaymentFragment;
import com.brivotec.iap.ui.customer.CustomerInfoActivity;
import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;

import org.json.JSONObject;

public class DefaultRedirectGateway extends BasePaymentGateway {
    public String gatewayName = "default_gateway";

    public DefaultRedirectGateway() {
        super(new PaymentToken("default_gateway"));
    }

    @Override
    public String getName() {
        return gatewayName;
    }

    @Override
    public void startPurchase(Activity activity, SkuItem sku, GatewayOption option, PaymentCallback callback) {
        // Set before the parent call so that the event-bus filters, which compare against getName,
        // match events posted for this option's gateway id.
        gatewayName = option.gatewayId;

        super.startPurchase(activity, sku, option, callback);
        if (option.requiresCustomerInfo) {
            // Only this path stores sku and payOption, which the PayData handler needs to restart
            // the purchase.
            this.sku = sku;
            this.payOption = option;
            CustomerInfoActivity.start(activity, gatewayName, option.paymentName, sku.skuId, "https://pay.example/togo_payer/index.html");
        } else {
            purchase(sku, option, callback);
        }
    }

    @Override
    public void onPurchaseVerified(PurchaseOrder order, SkuItem sku, GatewayOption option, PaymentCallback callback) {
        // The parent stores the order and posts PayCode 1 before any of the checks below can fail.
        super.onPurchaseVerified(order, sku, option, callback);
        Activity activity = this.getActivity();
        if (!isActivityAlive()) {
            Log.e("DefaultRedirectGateway", "### activity is null!");
            return;
        }
        JSONObject payload = order.orderPayload;
        if (payload == null) {
            failWithError("orderPayload is empty");
            return;
        }

        // optString gives an empty string for a missing key, so a missing URL and an empty URL
        // fail the same way.
        String redirectUrl = payload.optString("redirect_url");
        String backUrl = order.orderPayload.optString("back_url");

        if (TextUtils.isEmpty(redirectUrl)) {
            failWithError("REDIRECT_URL is empty");
        } else if (TextUtils.isEmpty(backUrl)) {
            failWithError("BACK_URL is empty");
        } else {
            if (activity instanceof AppCompatActivity) {
                AppCompatActivity fragmentActivity = (AppCompatActivity) activity;
                WebPaymentFragment.showPayment(fragmentActivity, gatewayName, redirectUrl, backUrl);
            } else {
                failWithError("activity is not AppCompatActivity");
            }
        }
    }
}
