/*
 * Runs a dLocal checkout in two stages. startPurchase either shows a payer-info dialog for option
 * FW, whose callback later calls purchase, or opens a customer-info page for any other option.
 * After the order is verified, onPurchaseVerified reads redirect_url and back_url from the order
 * payload and shows them in a web payment fragment. Both stages stop with a log line when the
 * activity is no longer alive. onDestroy unregisters this object from the default EventBus.
 */
package app.payment.dlocal;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.brivotec.iap.domain.SkuItem;
import com.brivotec.iap.ui.WebPaymentFragment;
import com.brivotec.iap.ui.customer.CustomerInfoActivity;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.purchase.StringResources;
import app.payment.callback.PaymentCallback;
import d.a.d0.config.PaymentIapConfig;
import app.payment.dialog.CashfreeInfoDialog;
import d.a.d0.gateway.BasePaymentGateway;
import app.payment.model.PaymentToken;
import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;
import app.user.UserSession;

import org.greenrobot.eventbus.EventBus;
public class DlocalPayment extends BasePaymentGateway {

    /**
     * Passes a token labelled dlocal to the base gateway. getName returns the tag dl, which is
     * also given to the web fragment and to the customer page.
     */
    public DlocalPayment() {
        super(new PaymentToken("dlocal"));
    }

    @Override
    public String getName() {
        return "dl";
    }

    @Override
    public void onPurchaseVerified(@NonNull PurchaseOrder order,
                                   @NonNull SkuItem sku,
                                   @NonNull GatewayOption gatewayOption,
                                   PaymentCallback callback) {

        // Runs before the alive check, so the base handling happens even when this method then
        // returns early.
        super.onPurchaseVerified(order, sku, gatewayOption, callback);

        if (!isActivityAlive()) {
            Log.e("", "### activity is null!");
            return;
        }

        this.order = order;
        this.checkCount = 0;
        // optString returns an empty string for an absent key. A missing payload and a missing
        // redirect_url therefore both fail here.
        if (this.order.orderPayload == null
                || TextUtils.isEmpty(this.order.orderPayload.optString("redirect_url"))) {
            this.failWithError("orderPayload or orderPayload.data is empty");
            return;
        }

        String url = this.order.orderPayload.optString("redirect_url");
        String backUrl = this.order.orderPayload.optString("back_url");

        // url is non-empty by this point, so only a non-AppCompatActivity reaches the else branch.
        // back_url may still be empty.
        if (this.getActivity() instanceof AppCompatActivity && !TextUtils.isEmpty(url)) {
            WebPaymentFragment.showPayment(
                    (AppCompatActivity) this.getActivity(),
                    "dl",
                    url,
                    backUrl
            );
        } else {
            this.failWithError(TextUtils.isEmpty(url)
                    ? "redirect_url is empty" : "activity is not AppCompatActivity");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void startPurchase(Activity activity, SkuItem item, @NonNull GatewayOption gatewayOption, PaymentCallback callback) {
        super.startPurchase(activity, item, gatewayOption, callback);
        if (!isActivityAlive()) {
            Log.e("", "### activity is null!");
            return;
        }

        // paymentName must not be null. "FW" in any case picks the in-app dialog; any other
        // value is opened as a web page.
        if (gatewayOption.paymentName.equalsIgnoreCase("FW")) {
            Context context = (Context) this.getActivity();
            // Cancelling the dialog calls cancelPayment. Submitting it calls purchase with the
            // values held here.
            CashfreeInfoDialog.CashfreeInfoListener listener = new DlocalPayerCallback(this,
                    item, gatewayOption, (PaymentCallback) callback);
            int flag = CashfreeInfoDialog.NO_FLAGS;
            final UserSession manager = UserSession.INSTANCE;
            // The temporary email is built from the user id, as DokyPayment does.
            String userEmail = manager.getCurrentUser().id;
            // The user id plus the payment_temp_email_host text, e.g. "ab" with "@x" gives
            // "ab@x"; an empty id gives "0".
            String tempEmail = TextUtils.isEmpty(userEmail) ? "0" :
                    CommonUtils.newStringBuilderFrom(userEmail)
                            .append(context.getString(StringResources.payment_temp_email_host))
                            .toString();
            // The temporary email is written only when no customer email is stored yet, so an
            // address already saved is kept.
            if (android.text.TextUtils.isEmpty(PaymentIapConfig.getInstance().getCustomerEmail())) {
                PaymentIapConfig.getInstance().putString("customer_email_key", tempEmail);
            }

            String userName = manager.getCurrentUser().name;
            if (android.text.TextUtils.isEmpty(PaymentIapConfig.getInstance().getCustomerName())) {
                PaymentIapConfig.getInstance().putString("customer_name_key", userName);
            }

            CashfreeInfoDialog dialog = new CashfreeInfoDialog(context, item, gatewayOption, listener);
            // The dialog asks for name and document but not phone.
            dialog.hideName = false;
            dialog.hidePhone = true;
            dialog.hideDocument = false;
            AppUtils.showDialog(dialog);
        } else {
            // Here sku and payOption are kept on the gateway. paymentName is handed to
            // CustomerInfoActivity as the web address, together with the sku id and a fixed payer
            // page URL.
            Activity currentActivity = (Activity) this.getActivity();
            this.sku = item;
            this.payOption = gatewayOption;
            String webUrl = gatewayOption.paymentName;
            CustomerInfoActivity.start(currentActivity, "dl", webUrl, item.skuId,
                    "https://payer.example/dlocal_payer/index.html");
        }
    }
}
