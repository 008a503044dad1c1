/*
 * Runs the recharge screen. It loads the payment gateways for a recharge option, sends an
 * analytics event saying whether any non-"gp" gateway is offered, and starts purchases through
 * PurchaseManager. A purchase result succeeds at once, fails, or is polled: for an order that is
 * not final, a PaymentStatusPoller is posted on the main-thread handler after five seconds, and
 * its answer is handled in PaymentVerifyCallback. showLoading creates the shared progressDialog
 * lazily, and each callback that ends a request dismisses it. onDetach clears the dialog, drops
 * queued handler callbacks and releases PurchaseManager.
 */
package payment.recharge.dialog;

import d.a.net.parse.JsonArrayParser;
import d.a.net.parse.ResponseHandler;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.parser.AppUtils;
import app.chat.stats.ChatMediaUtils;
import app.event.Analytics;
import d.a.error.RequestError;
import payment.config.PaymentPromotionConfig;
import payment.api.PaymentApi;
import payment.parser.PaymentOptionListParser;
import payment.order.PaymentOrder;
import app.purchase.PurchaseManager;
import app.payment.callback.PaymentCallback;
import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;
import com.brivotec.iap.domain.SkuItem;
import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.payments.PaymentsRefreshMvp;
import com.simple.mvp.SafePresenter;

import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
public class PaymentPresenter extends SafePresenter<PaymentsRefreshMvp> {

    /**
     * payState is reset to this value whenever loading starts or a purchase callback ends.
     */
    public static final int DEFAULT_CODE = 0;

    public Handler handler;
    /**
     * Model that serves both the gateway-list API and the order-status lookups made through
     * loadPurchaseStatus.
     */
    public payment.presenter.PaymentPresenter rechargeModel;
    public ProgressDialog progressDialog;
    public int payState;

    public PaymentPresenter() {
        // Bound to the main looper, so status polls posted from purchase callbacks run on the UI
        // thread, where the views and dialogs are changed.
        this.handler = new Handler(Looper.getMainLooper());
        this.rechargeModel = new payment.presenter.PaymentPresenter();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        AppUtils.dismissDialog(progressDialog);
        progressDialog = null;

        // Passing null removes every pending runnable, including any queued PaymentStatusPoller,
        // so no scheduled poll fires after detach.
        handler.removeCallbacksAndMessages(null);
        PurchaseManager.INSTANCE.onDestroy();
    }

    public void startPayment(FragmentActivity activity,
                             GatewayOption method,
                             SkuItem sku,
                             final @Nullable GatewayOption paymentType) {
        PurchaseManager.INSTANCE.startPurchase(activity, sku, method, new PaymentCallback() {

            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onCancel() {
                payState = DEFAULT_CODE;
                AppUtils.dismissDialog(progressDialog);
                getView().onPayCanceled();
            }

            @Override
            public void onComplete(RequestError error, Object order) {
                PurchaseOrder result = (PurchaseOrder) order;
                AppUtils.dismissDialog(progressDialog);
                payState = DEFAULT_CODE;
                String tag = "Payment";

                if (error == null && result != null) {
                    // Any result that has an order and no error marks the SKU in
                    // PaymentPromotionConfig, whatever the order state.
                    PaymentPromotionConfig.getInstance().putBoolean(sku.skuId, true);
                    // 1: paid
                    if (result.state == 1) {
                        handlePaySuccess(activity, method, paymentType, result, sku);
                        return;
                    }

                    // 3: failed; any other state is polled again
                    if (result.state != 3) {
                        // For a non-final order, the spinner stays up and one status check runs
                        // 5000 ms later; PaymentVerifyCallback decides the outcome.
                        showLoading();
                        handler.postDelayed(new PaymentStatusPoller(PaymentPresenter.this, activity, method, paymentType, result, sku), 5000L);
                        return;
                    }

                    String errorText = error != null ? error.reason : "";
                    // Reached only for state 3 with no error, so the failure text passed to the
                    // view is empty.
                    getView().onPayFailed(errorText);
                    Log.e(tag, "Failed : TRANSACTION_STATUS_FAILED");
                    return;
                }

                // Status code -4 is reported to the view as a finished but unsuccessful payment
                // rather than as a failure.
                if (error != null && error.statusCode == -4) {
                    getView().onPayDoneButNotSuccessful();
                    return;
                }

                // Covers every other error, and also a null order with no error; that case reports
                // an empty reason and logs nothing.
                String reason = error != null ? error.reason : "";
                getView().onPayFailed(reason);
                if (error == null) {
                    return;
                }
                Log.e(tag, "Failed :" + error.reason);
            }
        });
    }


    public void loadRechargeOption(RechargeOption option) {
        String skuId = option.skuId;
        long updatedAt = option.updatedAt;
        RechargeMethodsCallback callback = new RechargeMethodsCallback(this);
        PaymentApi api = (PaymentApi) rechargeModel.getApi();
        Call call;
        ResponseHandler responseCallback;
        // A positive updatedAt selects getLimitedPayment keyed by that timestamp; otherwise
        // methods are fetched by skuId. Both responses are parsed into a GatewayOption list and
        // delivered to RechargeMethodsCallback.
        if (updatedAt > 0L) {
            call = api.getLimitedPayment(updatedAt);
            responseCallback = new JsonArrayParser<>(callback, new PaymentOptionListParser());
        } else {
            call = api.getPayment(skuId);
            responseCallback = new JsonArrayParser<>(callback, new PaymentOptionListParser());
        }
        call.enqueue(responseCallback);
    }

    public void trackEvent(String eventId, Bundle bundle) {
        Analytics.getInstance().logEvent(eventId, bundle);
    }

    final void reportMethods(List<GatewayOption> methods) {
        // The analytics event is sent only for a non-empty list, but the view is refreshed and the
        // spinner dismissed even when the list is null or empty.
        if (methods != null && methods.size() > 0) {
            reportThirdPartyMethods(methods);
        }
        getView().onRefreshDataSet(methods);
        AppUtils.dismissDialog(progressDialog);
    }

    /**
     * Reports 1 as soon as a top-level gateway has a non-empty id other than "gp", or a child of a
     * gateway whose own id is empty or "gp" has any id other than "gp" (case ignored). For
     * example, gp with children [gp, card] gives 1, and gp with no children gives 0.
     */
    public void reportThirdPartyMethods(List<GatewayOption> methods) {
        Bundle bundle = new Bundle();
        boolean hasThirdpartyMethods = false;

        outer:
        for (GatewayOption method : methods) {
            if (!TextUtils.isEmpty(method.gatewayId) &&
                    !method.gatewayId.equalsIgnoreCase("gp")) {
                hasThirdpartyMethods = true;
                break;
            }

            for (GatewayOption paymentType : method.children) {
                if (paymentType.gatewayId.equalsIgnoreCase("gp")) {
                    continue;
                } else {
                    hasThirdpartyMethods = true;
                    break outer;
                }
            }
        }

        bundle.putInt("has_thirdparty_methods", hasThirdpartyMethods ? 1 : 0);
        trackEvent("get_recharge_methods", bundle);
    }

    public void handlePaySuccess(FragmentActivity activity,
                                 GatewayOption method,
                                 GatewayOption paymentType,
                                 PurchaseOrder result,
                                 SkuItem sku) {
        Bundle bundle = new Bundle();
        // The subtitles are URL-encoded before logging. paymentType may be null, and then it is
        // left out of the event.
        bundle.putString("method", URLEncoder.encode(method.subtitle));
        if (paymentType != null) {
            bundle.putString("payment_type", URLEncoder.encode(paymentType.subtitle));
        }

        bundle.putString("sku_id", sku.skuId);
        bundle.putString("amount", result.price);
        trackEvent("recharge_success", bundle);

        // Broadcasts the credited coins and posts a PaymentOrder event flagged with whether the
        // SKU had a positive updatedAt. It then tells the view and finishes the activity.
        ChatMediaUtils.sendRechargeBroadcast(getContext(), result.coin);
        EventBus.getDefault().post(new PaymentOrder(result.orderId, result.price,
                result.coin, sku.updatedAt > 0L));
        getView().onPaySuccess();
        activity.finish();
    }

    public void showLoading() {
        // Created once and reused; onDetach sets it to null, so a later call builds a new one.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }
        payState = DEFAULT_CODE;
        AppUtils.showDialog(progressDialog);
    }
}
