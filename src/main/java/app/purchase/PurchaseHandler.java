package app.purchase;

import android.app.Activity;
import android.os.Bundle;

import app.payment.callback.PaymentCallback;
import d.a.d0.order.GatewayOption;

import com.brivotec.iap.domain.SkuItem;

/**
 * Lifecycle of a gateway handler. PurchaseManager forwards restoreState and onDestroy to every
 * registered handler and the default, and startPurchase to the handler matching the gateway.
 */
public interface PurchaseHandler {
  void restoreState(Activity activity, Bundle savedInstanceState);

  void startPurchase(Activity activity, SkuItem sku, GatewayOption option, PaymentCallback callback);

  void onDestroy();
}
