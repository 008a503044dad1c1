package app.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import app.payment.callback.PaymentCallback;
import d.a.d0.order.GatewayOption;

import com.brivotec.iap.domain.SkuItem;

/**
 * Handler that PurchaseManager.handlerFor returns when no handler matches the gateway and no
 * default is set. Every method does nothing apart from the log in startPurchase, so the purchase
 * callback is never called.
 */
public class NullPurchaseHandler implements NamedPurchaseHandler {

  /**
   * One shared instance is enough because the class holds no state.
   */
  public static final NullPurchaseHandler INSTANCE = new NullPurchaseHandler();

  @Override
  public void restoreState(Activity activity, Bundle savedInstanceState) {

  }

  @Override
  public void startPurchase(Activity activity, SkuItem sku, GatewayOption option, PaymentCallback callback) {
    Log.e("", "### NullObjPurchase purchase: do nothing !!!");
    return;
  }

  @Override
  public String getName() {
    return "null";
  }

  @Override
  public void onDestroy() {

  }
}
