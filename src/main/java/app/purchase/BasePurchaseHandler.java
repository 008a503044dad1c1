package app.purchase;

import d.a.net.parse.JsonObjectParser;
import d.a.net.parse.ResponseHandler;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.parser.AppUtils;
import d.a.net.ApiProvider;
import d.a.error.RequestError;
import d.a.d0.api.WalletApi;
import app.payment.callback.PaymentCallback;
import app.payment.callback.PaymentCallbackAdapter;
import app.payment.api.PaymentApiClient;
import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;
import app.payment.parser.OrderParser;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;

import com.brivotec.iap.domain.SkuItem;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Shared base for purchase handlers: startPurchase records the activity (weakly) and the callback,
 * and purchase checks the activity and network, shows a progress dialog and posts an escrow order
 * request through WalletApi. The parsed order comes back to an anonymous adapter that reports
 * failures through notifyCallback and passes a paid order, tagged with its sku, to the subclass's
 * onPurchaseVerified. The progress dialog is shared state: showProgress replaces it and onDestroy
 * dismisses it. purchase reports to the callback passed to it, not to the stored callback field.
 */
public abstract class BasePurchaseHandler implements NamedPurchaseHandler {

  public PaymentCallback callback;
  /**
   * Weak, so holding the handler does not keep a finished activity in memory; getActivity returns
   * null once it is collected.
   */
  public WeakReference<Activity> activityRef;
  public ProgressDialog progressDialog;
  /**
   * Bound to the main looper whichever thread constructs the handler.
   */
  public final Handler mainHandler;
  public final PaymentApiClient gateway;
  public PurchaseOrder order;
  /**
   * When non-null, purchase sends it in the request body under "ext_info".
   */
  public JSONObject extraInfo;

  public BasePurchaseHandler() {
    // Without an injected client, each handler gets its own new PaymentApiClient.
    this(new PaymentApiClient());
  }

  public BasePurchaseHandler(PaymentApiClient gateway) {
    mainHandler = new Handler(Looper.getMainLooper());
    this.gateway = gateway;
  }

  @Override
  public void restoreState(Activity activity, Bundle savedInstanceState) {

  }

  @Override
  public void startPurchase(Activity activity, SkuItem sku, GatewayOption gateway, PaymentCallback callback) {
    // Must run before purchase, since purchase does nothing until getActivity returns a live
    // activity.
    this.activityRef = new WeakReference<>(activity);
    this.callback = callback;
  }

  public Activity getActivity() {
    // Null before startPurchase and after the activity is garbage-collected.
    return this.activityRef != null ? this.activityRef.get() : null;
  }

  public boolean isActivityAlive() {
    // A finishing activity counts as gone, so no dialogs or toasts are shown on it.
    return getActivity() != null && !getActivity().isFinishing();
  }

  /**
   * Called from the order callback only for a non-null, non-free order whose sku field has already
   * been set.
   */
  public abstract void onPurchaseVerified(PurchaseOrder order, SkuItem sku, GatewayOption gateway, final PaymentCallback callback);

  /**
   * Reports completion with a null result; a null callback is ignored.
   */
  public void notifyCallback(final PaymentCallback callback, final RequestError error) {
    if (callback != null) {
      callback.onComplete(error, null);
    }
  }

  public void purchase(final SkuItem sku, final GatewayOption option, final PaymentCallback callback) {
    // No callback is invoked when returning here, so the caller gets no completion.
    if (!isActivityAlive()) {
      Log.e("", "### purchase error , activity is null !!! ");
      return;
    }

    // Without network a toast is shown and the method returns, again without calling the callback.
    if (!DeviceInfo.isNetworkConnected(getActivity().getApplicationContext())) {
      String string = getActivity().getString(StringResources.no_network);
      ToastUtils.showToast(getActivity().getApplicationContext(), string, 0);
      return;
    }

    // Passing true lets the dialog be closed by touching outside it.
    showProgress(true);

    ApiProvider apiClient = this.gateway;
    String gatewayId = option.gatewayId;
    String paymentName = option.paymentName;
    // extraInfo is read once here, so the body uses its value at the time of the call.
    JSONObject extraInfo = this.extraInfo;
    PaymentCallbackAdapter orderCallback = new PaymentCallbackAdapter() {
          @Override
          public void onComplete(RequestError error, Object order) {
            PurchaseOrder purchaseOrder = (PurchaseOrder) order;
            // A null order means the request or its parsing failed; the error from the parser is
            // passed on unchanged.
            if (purchaseOrder == null) {
              notifyCallback(callback, error);
            } else {
              // A free order is rejected with code -3 and "invalid order" instead of going to
              // onPurchaseVerified.
              if (purchaseOrder.isFree()) {
                notifyCallback(callback, new RequestError(-3, "invalid order"));
              } else {
                purchaseOrder.sku = sku;
                onPurchaseVerified(purchaseOrder, sku, option, callback);
              }
            }
          }
        };

    JSONObject body = new JSONObject();
    // updatedAt serves as the transaction id: updatedAt 0 gives body {"sku_id": skuId}, while
    // updatedAt 42 gives {"transaction_id": 42}.
    long transactionId = sku.updatedAt;
    Object value;
    String key;
    // a known transaction id is sent instead of the sku id
    if (transactionId > 0L) {
      value = transactionId;
      key = "transaction_id";
    } else {
      value = sku.skuId;
      key = "sku_id";
    }
    AppUtils.putJson(body, key, value);
    if (extraInfo != null) {
      AppUtils.putJson(body, "ext_info", extraInfo);
    }

    HashMap<String, String> extraParams = sku.extras;
    Call call;
    ResponseHandler parsingCallback;
    // Non-empty sku extras select postEscrowWithParams and are sent as extra parameters; null or
    // empty extras use postEscrow. Both responses are parsed by OrderParser into the same adapter.
    if (extraParams != null && extraParams.size() > 0) {
      call = ((WalletApi) apiClient.getService()).postEscrowWithParams(gatewayId, paymentName, ApiProvider.toJsonBody(body), sku.extras);
      parsingCallback = new JsonObjectParser<>(orderCallback, new OrderParser());
    } else {
      call = ((WalletApi) apiClient.getService()).postEscrow(gatewayId, paymentName, ApiProvider.toJsonBody(body));
      parsingCallback = new JsonObjectParser<>(orderCallback, new OrderParser());
    }
    // The request runs asynchronously; the result reaches orderCallback through the parser.
    call.enqueue(parsingCallback);
  }

  public void showProgress(boolean cancelable) {
    if (!isActivityAlive()) {
      return;
    }

    // The old dialog is dismissed before being replaced, so only one dialog is tracked at a time.
    if (progressDialog != null) {
      AppUtils.dismissDialog(progressDialog);
    }

    progressDialog = new ProgressDialog(getActivity());
    progressDialog.setCanceledOnTouchOutside(cancelable);
    AppUtils.showDialog(progressDialog);
  }

  @Override
  public void onDestroy() {
    AppUtils.dismissDialog(progressDialog);
    // Cleared so a later showProgress starts from no dialog.
    progressDialog = null;
  }
}
