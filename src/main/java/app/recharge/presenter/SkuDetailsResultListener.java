/*
 * Receives the SKU details query result started by BillingManager and turns it into two maps keyed
 * by SKU id: one of formatted price strings and one of micro amounts. It passes them, with the
 * currency code, to the callback. It then ends the manager's billing connection and clears the
 * client field, so the next connectAndQuery builds a new client.
 */
package app.recharge.presenter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.parser.AppUtils;
import app.purchase.ParamsCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SkuDetailsResultListener implements SkuDetailsResponseListener {
    public final ParamsCallback callback;
    public final BillingManager manager;

    public SkuDetailsResultListener(BillingManager billingManager, ParamsCallback paramsCallback) {
        this.manager = billingManager;
        this.callback = paramsCallback;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        BillingManager billingManager = this.manager;
        ParamsCallback paramsCallback = this.callback;
        Objects.requireNonNull(billingManager);
        // A null or empty list, or a null callback, skips every callback, but the connection below
        // is still closed.
        if (AppUtils.isNotEmptyCollection(list) && paramsCallback != null) {
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SkuDetails skuDetails = (SkuDetails) it.next();
                // Both maps are keyed by skuDetails.getSku(); a repeated key keeps the last entry.
                hashMap.put(skuDetails.getSku(), skuDetails.getPrice());
                hashMap2.put(skuDetails.getSku(), skuDetails.getPriceAmountMicros());
            }
            // The currency of the first entry is used for the whole list.
            paramsCallback.accept(hashMap, ((SkuDetails) list.get(0)).getPriceCurrencyCode());
            if (paramsCallback instanceof BillingManager.SkuDetailsCallback) {
                ((BillingManager.SkuDetailsCallback) paramsCallback).onSkuPricesLoaded(hashMap, ((SkuDetails) list.get(0)).getPriceCurrencyCode(), hashMap2);
            }
        }
        // Close the billing connection once the details have arrived
        BillingClient billingClient = billingManager.billingClient;
        // Only a ready client is ended. Clearing the field afterwards stops a closed client from
        // being reused.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingManager.billingClient = null;
        }
    }
}
