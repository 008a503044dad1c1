package app.recharge.presenter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import app.recharge.presenter.SkuDetailsResponseListener;
import com.google.android.gms.internal.play_billing.zza;

import app.parser.AppUtils;
import app.purchase.ParamsCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Passes queried SKU prices to the callback, then ends the billing connection so the next query
 * reconnects.
 */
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
        // An empty result or a null callback skips both callbacks, but the connection is still
        // closed below.
        if (AppUtils.isNotEmptyCollection(list) && paramsCallback != null) {
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SkuDetails skuDetails = (SkuDetails) it.next();
                // Both maps are keyed by skuDetails.a(); a repeated key keeps the last entry.
                hashMap.put(skuDetails.a(), skuDetails.b.optString("price"));
                // optLong gives 0 when the micros field is absent.
                hashMap2.put(skuDetails.a(), skuDetails.b.optLong("price_amount_micros"));
            }
            // The currency comes from the first entry only, so all SKUs are taken to share it.
            paramsCallback.accept(hashMap, ((SkuDetails) list.get(0)).b.optString("price_currency_code"));
            // A SkuDetailsCallback receives accept and then onSkuPricesLoaded; only the second
            // carries the micros map.
            if (paramsCallback instanceof BillingManager.SkuDetailsCallback) {
                ((BillingManager.SkuDetailsCallback) paramsCallback).onSkuPricesLoaded(hashMap, ((SkuDetails) list.get(0)).b.optString("price_currency_code"), hashMap2);
            }
        }
        // Close the billing connection once the details have arrived
        BillingClient billingClient = billingManager.billingClient;
        // Only a ready client is closed; a client that is not ready keeps its reference in
        // billingManager.
        if (billingClient != null && billingClient.isReady()) {
            BillingClientImpl billingClientImpl = (BillingClientImpl) billingManager.billingClient;
            Objects.requireNonNull(billingClientImpl);
            try {
                billingClientImpl.d_5.a();
                if (billingClientImpl.g != null) {
                    d.c.a.a.o_2 serviceConnection = billingClientImpl.g;
                    synchronized (serviceConnection.e) {
                        serviceConnection.g = null;
                        serviceConnection.f = true;
                    }
                }
                if (billingClientImpl.g != null && billingClientImpl.f != null) {
                    zza.zzj("BillingClient", "Unbinding from service.");
                    billingClientImpl.e.unbindService(billingClientImpl.g);
                    billingClientImpl.g = null;
                }
                billingClientImpl.f = null;
                ExecutorService executorService = billingClientImpl.q;
                if (executorService != null) {
                    executorService.shutdownNow();
                    billingClientImpl.q = null;
                }
            } catch (Exception e) {
                String valueOf = String.valueOf(e);
                // 48 is the length of the fixed message prefix, so the builder never has to grow.
                int capacity = valueOf.length() + 48;
                zza.zzk("BillingClient",
                        new StringBuilder(capacity).append("There was an exception while ending connection: ").append(valueOf)
                        .toString());
            } finally {
                // Runs even when teardown throws, so the client is always left in this state.
                billingClientImpl.a = 3;
            }
            // Clearing the field makes the next connectAndQuery build a fresh client.
            billingManager.billingClient = null;
        }
    }
}
