/*
 * Runs a purchase through the Cashfree SDK. startPurchase fills the shared OrderParams with the
 * customer's phone and email, taken from a dialog or, in direct checkout, from stored or derived
 * defaults. proceedWithPayment then shows a card-entry dialog for card options and otherwise calls
 * the inherited purchase. onPurchaseVerified copies the token, order id, amount and notify URL
 * from the order payload, then starts the SDK through either the UPI screen or doPayment. SDK
 * success is reported through gateway.reportPurchase with a CashfreeCallback. Failure and cancel
 * dismiss the progress dialog and notify the callback, and failures also log an analytics event.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dorlera.cashfreesdk.CFClientInterface;
import com.dorlera.cashfreesdk.CFPaymentService;
import com.dorlera.cashfreesdk.UPIActivity;
import com.brivotec.iap.domain.SkuItem;

import app.common.util.CommonUtils;
import app.event.Analytics;
import d.a.error.RequestError;
import app.parser.AppUtils;
import app.payment.editcard.EditCardDialog;
import app.purchase.BasePurchaseHandler;
import app.purchase.StringResources;
import app.payment.callback.PaymentCallback;
import d.a.d0.config.PaymentIapConfig;
import app.payment.dialog.CashfreeInfoDialog;
import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;
import app.user.UserSession;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CashfreePayment extends BasePurchaseHandler {


    public final String appId;
    /**
     * This fixed environment string is passed to the SDK on every UPI and non-UPI payment.
     */
    public final String environment;
    /**
     * The same object is filled in by startPurchase and the contact dialog, edited by
     * EditCardDialog and completed in onPurchaseVerified. Each new startPurchase replaces it.
     */
    public OrderParams orderParams;
    public boolean directCheckout = false;


    public CashfreePayment(String appId) {
        this.appId = appId;
        this.environment = "PROD";
        this.directCheckout = false;
    }

    @Override
    public String getName() {
        return "cf";
    }

    @Override
    public void startPurchase(Activity activity, SkuItem item, GatewayOption option, PaymentCallback callback) {
        super.startPurchase(activity, item, option, callback);
        // When the activity is gone the purchase stops with only a log line, and the callback is
        // never called.
        if (!this.isActivityAlive()) {
            Log.e("", "### purchase error , activity is null !!! ");
            return;
        }

        // The object is made fresh before it is checked, so the phone and email below start out
        // empty.
        this.orderParams=new OrderParams();

        boolean shouldStartCheckout = !TextUtils.isEmpty(orderParams.customerPhone) && !TextUtils.isEmpty(orderParams.customerEmail);
        if (shouldStartCheckout) {
            // start checkout ...
            this.proceedWithPayment(item, option, callback);
            return;
        }

        Context context = this.getActivity();
        // Both the contact dialog and the direct-checkout branch end here: onSubmit stores the
        // contact details and moves on to payment, and onCancel reports a cancel.
        CashfreeInfoDialog.CashfreeInfoListener cashfreeInfo = new CashfreeInfoDialog.CashfreeInfoListener() {
            @Override
            public void onSubmit(String phone, String email) {
                orderParams.customerPhone = phone;
                orderParams.customerEmail = email;
                proceedWithPayment(item, option, callback);
            }

            @Override
            public void onCancel() {
                notifyCancel(callback);
            }
        };


        // Direct checkout skips the dialog and submits stored details, or derived ones when either
        // value is missing.
        if (directCheckout) {

            String userEmail = PaymentIapConfig.getInstance().getCustomerEmail();
            String userPhone = PaymentIapConfig.getInstance().getCustomerPhone();

            // Defaults are built only when the stored email or phone is empty, and then both are
            // replaced together.
            if (TextUtils.isEmpty(userEmail) || TextUtils.isEmpty(userPhone)) {
                String phoneNum = UserSession.INSTANCE.getCurrentUser().id;
                String defaultPhone;
                // Short user ids are left-padded with zeros to nine characters. For example,
                // "12345" has 5 characters, so 9 − 5 = 4 zeros are added, giving "000012345". Ids
                // longer than 8 characters are used unchanged.
                if (phoneNum.length() > 8) {
                    defaultPhone = phoneNum;
                } else {
                    // left-pad with zeros to nine digits
                    StringBuilder buffer = new StringBuilder(phoneNum);
                    for (int i = 0; i < 9 - phoneNum.length(); i++) {
                        buffer.insert(0, "0");
                    }

                    defaultPhone = buffer.toString();
                }

                // The default email uses the unpadded id followed by the string resource, so
                // "12345" becomes "12345" plus that host text.
                String defaultEmail = CommonUtils.newStringBuilderFrom(phoneNum)
                        .append(context.getString(StringResources.payment_temp_email_host))
                        .toString();

                // The defaults are saved so later direct checkouts read them back instead of
                // deriving them again.
                PaymentIapConfig.getInstance().putString("customer_phone_key", defaultPhone);
                PaymentIapConfig.getInstance().putString("customer_email_key", defaultEmail);
                userPhone = defaultPhone;
                userEmail = defaultEmail;
            }

            cashfreeInfo.onSubmit(userPhone, userEmail);
        } else {
            // Show Cashfree Info dialog to collect email and phone number.
            CashfreeInfoDialog dialog = new CashfreeInfoDialog(context, item, option, cashfreeInfo);
            // The dialog here asks only for phone and email.
            dialog.hideName = true;
            dialog.show();
        }
    }

    @Override
    public void onPurchaseVerified(PurchaseOrder verifiedOrder, SkuItem item, GatewayOption gatewayOption, PaymentCallback callback) {

        // With no payload, orderParams keeps whatever token, id, amount and URL it already held.
        if (verifiedOrder.orderPayload != null) {
            this.orderParams.token = verifiedOrder.orderPayload.optString("token");
            this.orderParams.orderId = String.valueOf(verifiedOrder.orderPayload.optString("orderId"));
            this.orderParams.orderAmount = String.valueOf(verifiedOrder.orderPayload.optString("orderAmount"));
            this.orderParams.notifyUrl = verifiedOrder.orderPayload.optString("notifyUrl");
        }

        CFPaymentService cfPaymentService = CFPaymentService.getCFPaymentServiceInstance();
        cfPaymentService.setOrientation(0);

        // These defaults are reported only when a non-JSON exception escapes the try block.
        String errorReason = "Unknown Error";
        int errorCode = 257;

        try {

            CFClientInterface cfClientInterface = new CFClientInterface() {
                @Override
                public void onSuccess(Map<String, String> map) {
                    onNotifySuccess(verifiedOrder, gatewayOption, callback, map);
                }

                @Override
                public void onFailure(Map<String, String> map) {
                    String errorReason = "Unknown SDK error";
                    try {
                        // When the SDK gives no txMsg, the whole response map is sent as JSON so
                        // the failure still carries detail.
                        if (TextUtils.isEmpty(map.get("txMsg"))) {
                            errorReason = "CashFree SDK ERROR:" + new JSONObject(map).toString();
                        } else {
                            errorReason = map.get("txMsg");
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    // SDK failures use the same code as the generic fallback below.
                    notifyFailure(verifiedOrder, 257, errorReason, callback);
                }

                @Override
                public void onNavigateBack() {
                    // Going back in the SDK counts as a cancel, and any exception from the
                    // callback is swallowed.
                    try {
                        notifyCancel(callback);
                    } catch (Throwable ignored) {

                    }
                }
            };

            // The progress dialog is closed before the SDK screen opens.
            AppUtils.dismissDialog(progressDialog);
            // The option's iconUrl is used as the payment mode: "upi", in any case, opens the UPI
            // activity, and everything else goes to doPayment.
            if (gatewayOption.iconUrl.equalsIgnoreCase("upi")) {
                // via upi
                UPIActivity.startUPIActivity(this.getActivity(), orderParams.buildParams(appId, gatewayOption, item.currency), orderParams.token, cfClientInterface, environment, cfPaymentService);
            } else {
                // other options..
                cfPaymentService.doPayment(this.getActivity(), orderParams.buildParams(appId, gatewayOption, item.currency), orderParams.token, cfClientInterface, environment);
            }


            // Once the SDK starts, the result comes back only through cfClientInterface, so the
            // failure path below is skipped.
            return;
        } catch (Exception exception) {
            // A JSONException is reported as code 258 with "Parse Error". Any other exception
            // keeps code 257 and "Unknown Error".
            if (exception instanceof JSONException) {
                errorReason = "Parse Error";
                errorCode = 258;
            }
        }


        // notify failure.
        this.notifyFailure(verifiedOrder, errorCode, errorReason, callback);
    }

    public final void proceedWithPayment(SkuItem productItem, GatewayOption gatewayOption, PaymentCallback callback) {
        // Card options first open EditCardDialog on the shared orderParams. PaymentRequest carries
        // what is needed to continue afterwards.
        if (gatewayOption.iconUrl.equalsIgnoreCase("card")) {
            Activity activity = this.getActivity();
            OrderParams orderParams = this.orderParams;
            PaymentRequest editRequest = new PaymentRequest(this, productItem, gatewayOption, callback);
            new EditCardDialog(activity, orderParams, editRequest).show();
        } else {
            // start purchase now..
            this.purchase(productItem, gatewayOption, callback);
        }
    }

    /**
     * Logs success, signals onStart, then reports the SDK response map as JSON to the gateway. The
     * final result reaches the callback through CashfreeCallback.
     */
    private void onNotifySuccess(PurchaseOrder verifiedOrder, GatewayOption gatewayOption, PaymentCallback callback, Map<String, String> map) {

        Bundle params = new Bundle();
        params.putString("order_id", String.valueOf(verifiedOrder.orderId));
        Analytics.getInstance().logEvent("cashfree_purchase_success", params);

        if (callback != null) {
            callback.onStart();
        }

        this.gateway.reportPurchase(null, gatewayOption.gatewayId, gatewayOption.paymentName, null, new JSONObject(map).toString(), new CashfreeCallback(this, callback));
    }

    public void notifyCancel(PaymentCallback callback) {
        AppUtils.dismissDialog(progressDialog);

        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * The callback hears the failure before the analytics event is logged, and it receives a null
     * order.
     */
    public void notifyFailure(PurchaseOrder nativeOrder, int errorCode, String errorReason, PaymentCallback remoteCallback) {

        AppUtils.dismissDialog(progressDialog);

        RequestError error = new RequestError(errorCode, errorReason);
        // notify failure.
        if (remoteCallback != null) {
            remoteCallback.onComplete(error, null);
        }

        Bundle params = new Bundle();
        String reason = error.reason;
        // The logged reason is empty when missing and cut to its first 90 characters when longer.
        // A 120-character reason keeps characters 0–89.
        if (TextUtils.isEmpty(reason)) {
            reason = "";
        } else if (!TextUtils.isEmpty(reason) && reason.length() > 90) {
            reason = reason.substring(0, 90);
        }

        params.putString("error", reason);
        if (nativeOrder != null) {
            params.putString("order_id", String.valueOf(nativeOrder.orderId));
        }

        params.putString("method", "cf");
        Analytics.getInstance().logEvent("recharge_failed", params);
    }
}
