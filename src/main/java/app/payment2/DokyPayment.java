/*
 * Runs a purchase through the "dk" gateway. It first makes sure a customer phone is cached, then
 * gathers payer name, phone and email from PaymentIapConfig or a CashfreeInfoDialog and hands off
 * to the base purchase flow. Once the order is verified, its payload picks the payment screen: a
 * deepLink opens DokyPayUpiActivity, a url opens a WebPaymentFragment, and anything else fails the
 * payment.
 */
package app.payment2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.live.network.UserService;
import d.a.error.RequestError;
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
import app.user.repository.UserCallback;
import app.user.repository.UserRepository;

import com.brivotec.dokypay.DokyPayUpiActivity;
import com.brivotec.iap.domain.SkuItem;
import com.brivotec.iap.ui.WebPaymentFragment;
import com.brivotec.user.domain.User;

import org.json.JSONObject;

public class DokyPayment extends BasePaymentGateway {

    /**
     * Assigned only when no phone is cached and the user profile has to be fetched.
     */
    public UserRepository userLoader;
    public boolean infoFilled = false;

    public DokyPayment() {
        super(new PaymentToken("doky"));
    }

    @Override
    public String getName() {
        return "dk";
    }

    @Override
    public void startPurchase(final Activity activity, final SkuItem sku, final GatewayOption gatewayOption, final PaymentCallback callback) {
        super.startPurchase(activity, sku, gatewayOption, callback);
        String savePhone = PaymentIapConfig.getInstance().getCustomerPhone();
        // With a cached phone, payment starts at once; otherwise the current user's profile is
        // fetched first.
        if (!TextUtils.isEmpty(savePhone)) {
            startPayment(callback, gatewayOption, sku);
        } else {
            UserService userService = new UserService();
            this.userLoader = userService;
            userService.fetchUserInfo(UserSession.INSTANCE.getCurrentUser().id, new UserCallback() {

                @Override
                public void onComplete(RequestError error, Object result) {
                    User user = (User) result;
                    // Payment starts whether or not a user came back; with a null user the phone
                    // stays uncached, so startPayment finds it empty and shows the dialog.
                    if (user != null) {
                        PaymentIapConfig.getInstance().putString("customer_phone_key", user.phone);
                    }
                    startPayment(callback, gatewayOption, sku);
                }
            });
        }
    }

    @Override
    public void onPurchaseVerified(PurchaseOrder purchaseOrder, SkuItem skuItem, GatewayOption option, PaymentCallback callback) {
        // If the screen has gone, the verified order is dropped without launching anything.
        if (!isActivityAlive()) {
            Log.e("", "### activity is null!");
            return;
        }

        this.order = purchaseOrder;
        this.checkCount = 0;

        // optString returns an empty string, not null, for a missing key, so the emptiness checks
        // below cover both absent and blank values.
        String deepLinkUrl = purchaseOrder.orderPayload != null ? purchaseOrder.orderPayload.optString("deepLink") : null;
        // A deepLink takes priority, so when both deepLink and url are present only the UPI
        // activity opens.
        if (purchaseOrder.orderPayload != null && !TextUtils.isEmpty(deepLinkUrl)) {
            Activity activity = getActivity();
            Intent intent = new Intent();
            intent.putExtra("deepLink", deepLinkUrl);
            intent.setClass(activity, DokyPayUpiActivity.class);
            activity.startActivity(intent);
        } else if (purchaseOrder.orderPayload != null && !TextUtils.isEmpty(purchaseOrder.orderPayload.optString("url"))) {
            String paymentUrl = purchaseOrder.orderPayload.optString("url");
            String backUrl = purchaseOrder.orderPayload.optString("backUrl");
            // The web payment fragment needs an AppCompatActivity host; any other activity ends
            // the payment with an error.
            if ((getActivity() instanceof AppCompatActivity) && !TextUtils.isEmpty(paymentUrl)) {
                WebPaymentFragment.showPayment((AppCompatActivity) getActivity(), "dk", paymentUrl, backUrl);
            } else {
                failWithError(TextUtils.isEmpty(paymentUrl) ? "redirect_url is empty" : "activity is not AppCompatActivity");
            }
        } else {
            failWithError("orderPayload or orderPayload.data is empty");
        }
    }

    /*
        检查是否需要填写信息
     */
    public final void startPayment(final PaymentCallback callback, final GatewayOption option, final SkuItem skuItem) {
        // Also reached from the asynchronous user lookup, which can finish after the activity has
        // closed.
        if (!isActivityAlive()) {
            Log.e("", "### activity is null!");
            return;
        }
        final Context context = getActivity();
        CashfreeInfoDialog.CashfreeInfoListener infoListener = new CashfreeInfoDialog.CashfreeInfoListener() {

            @Override
            public void onSubmit(String phone, String email) {
                // payerName comes from the current session and payerMobile and payerEmail from
                // PaymentIapConfig, not from the onSubmit arguments; extraInfo carries them into
                // purchase().
                JSONObject payerInfo = new JSONObject();
                AppUtils.putJsonSafely(payerInfo, "payerName", UserSession.INSTANCE.getCurrentUser().name);
                AppUtils.putJsonSafely(payerInfo, "payerMobile", PaymentIapConfig.getInstance().getCustomerPhone());
                AppUtils.putJsonSafely(payerInfo, "payerEmail", PaymentIapConfig.getInstance().getCustomerEmail());
                extraInfo = payerInfo;
                purchase(skuItem, option, callback);
            }

            @Override
            public void onCancel() {
                cancelPayment();
            }
        };
        String uid = UserSession.INSTANCE.getCurrentUser().id;
        // Placeholder email is the user id followed by the payment_temp_email_host string, e.g. id
        // "123" gives "123" plus that host; an empty id gives "0".
        String emailName = TextUtils.isEmpty(uid) ? "0" : new StringBuilder().append(uid).append(context.getString(StringResources.payment_temp_email_host)).toString();
        String _email = PaymentIapConfig.getInstance().getCustomerEmail();
        // Only an empty stored email is replaced, so a value saved earlier is kept; the name below
        // follows the same rule.
        if (TextUtils.isEmpty(_email)) {
            PaymentIapConfig.getInstance().putString("customer_email_key", emailName);
            _email = emailName;
        }
        String uname = UserSession.INSTANCE.getCurrentUser().name;
        String _uname = PaymentIapConfig.getInstance().getCustomerName();
        if (TextUtils.isEmpty(_uname)) {
            PaymentIapConfig.getInstance().putString("customer_name_key", uname);
            _uname = uname;
        }
        String phone = PaymentIapConfig.getInstance().getCustomerPhone();
        // Submits directly only when infoFilled is set and a phone and name are stored; otherwise
        // the dialog collects details and calls the same listener.
        if (infoFilled && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(_uname)) {
            infoListener.onSubmit(phone, _email);
        } else {
            CashfreeInfoDialog cashfreeInfoDialog = new CashfreeInfoDialog(context, skuItem, option, infoListener);
            cashfreeInfoDialog.hideName = false;
            AppUtils.showDialog(cashfreeInfoDialog);
        }
    }

}
