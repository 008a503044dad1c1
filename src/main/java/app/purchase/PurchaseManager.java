package app.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.links.config.UrlConfig;
import app.payment.callback.PaymentCallback;
import d.a.d0.order.GatewayOption;

import com.brivotec.iap.domain.SkuItem;

import java.util.HashMap;
import java.util.Map;

/**
 * A single shared instance that picks a handler by gateway id and forwards lifecycle calls to the
 * registered handlers.
 */
public class PurchaseManager implements PurchaseRouter, PurchaseHandler {

  public static final PurchaseManager INSTANCE = new PurchaseManager();
  public PaymentMarker marker;
  public String apiBaseUrl;

  //purchase-handlers
  public final Map<String, NamedPurchaseHandler> handlers = new HashMap<>();
  public NamedPurchaseHandler defaultHandler;

  //router
  public PurchaseRouter parentRouter;

  /**
   * Loaded lazily from storage. While the stored value is empty, storage is read again on every
   * call and the payment host of UrlConfig (the debug panel's setting) is used.
   */
  public String getApiBaseUrl() {
    if (TextUtils.isEmpty(this.apiBaseUrl)) {
      this.apiBaseUrl = BaseUrlStorage.getInstance().getString("api_base_url_key","");
    }
    return TextUtils.isEmpty(this.apiBaseUrl) ? UrlConfig.DEFAULT.getPayment() : this.apiBaseUrl;
  }

  // hands the request on along the chain of parent routers
  public void route(Activity activity, String gateway) {
    // parentRouter must be a PurchaseManager, or this cast throws ClassCastException.
    if (this.parentRouter != null) {
      ((PurchaseManager) this.parentRouter).route(activity, gateway);
    }
  }

  /**
   * Routes to the parent under the gateway id "coin"; this does nothing without a parent.
   */
  public void payWithCoin(Activity activity) {
    if (this.parentRouter != null) {
      ((PurchaseManager) this.parentRouter).route(activity, "coin");
    }
  }

  @Override
  public void restoreState(Activity activity, Bundle savedInstanceState) {
    // A key taken from the map always resolves to its own registered handler. The default handler
    // is restored separately below.
    for (String gateway : handlers.keySet()) {
      handlerFor(gateway).restoreState(activity, savedInstanceState);
    }
    if (defaultHandler != null) {
      defaultHandler.restoreState(activity, savedInstanceState);
    }
  }

  @Override
  public void startPurchase(Activity activity, SkuItem sku, GatewayOption option, PaymentCallback callback) {
    // A null option is ignored without any callback.
    if (option != null) {
      handlerFor(option.gatewayId).startPurchase(activity, sku, option, callback);
      Log.d("Pocket", "On Purchase Called -- Gateway:" + option.gatewayId + " PaymentName:" + option.paymentName);
    }
  }

  public static class HandlerBuilder {
    /**
     * Writes into the shared INSTANCE. Registering a second handler with the same name replaces
     * the first.
     */
    public HandlerBuilder register(NamedPurchaseHandler handler) {
      PurchaseManager manager = INSTANCE;
      String name = handler.getName();
      if (!TextUtils.isEmpty(name)) {
        manager.handlers.put(name, handler);
      }
      return this;
    }
  }

  // unknown gateways fall back to the default handler, else to the null handler
  public NamedPurchaseHandler handlerFor(String gateway) {
    NamedPurchaseHandler realHandler = this.handlers.get(gateway);
    NamedPurchaseHandler fallback = defaultHandler == null ? NullPurchaseHandler.INSTANCE : defaultHandler;
    return realHandler == null ? fallback : realHandler;
  }

  @Override
  public void onDestroy() {
    // Handlers present in the map receive onDestroy here; the default handler is destroyed below.
    for (String gateway : handlers.keySet()) {
      handlerFor(gateway).onDestroy();
    }
    if (defaultHandler != null) {
      defaultHandler.onDestroy();
    }
  }
}
