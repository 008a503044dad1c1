/*
 * Fetches Google Play Billing product details for a list of SKU ids and passes them to a
 * ParamsCallback. connectAndQuery reuses the held billingClient if it is ready. Otherwise it
 * builds a new client from the application context, stores it in the billingClient field and
 * starts a connection. The setup listener then runs the same query once the response code is 0
 * (OK). Results go to a SkuDetailsResultListener, which reads this same field and ends the
 * connection afterwards, so the field is state shared across the whole query cycle.
 */
package app.recharge.presenter;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import app.parser.AppUtils;
import app.purchase.ParamsCallback;
import app.purchase.PaymentMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BillingManager implements PaymentMarker {
    /**
     * Null until connectAndQuery builds a client. SkuDetailsResultListener sets it back to null
     * after ending a ready connection, so the next query normally starts a fresh connection.
     */
    public BillingClient billingClient;

    /**
     * Extended callback that also receives price amounts in micros per SKU.
     * SkuDetailsResultListener calls it right after accept when the callback has this type.
     */
    public interface SkuDetailsCallback extends ParamsCallback {
        void onSkuPricesLoaded(Map<String, String> map, String str, Map<String, Long> map2);
    }

    public void connectAndQuery(final List<String> list, final ParamsCallback paramsCallback, final String str) {
        BillingClientStateListener stateListener = new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Response code 0 is BillingResponseCode.OK. Any other result ends the attempt
                // with no callback, and so does a disconnect, since onBillingServiceDisconnected
                // is empty.
                if (billingResult.getResponseCode() == 0) {
                    BillingClient billingClient = BillingManager.this.billingClient;
                    // The field may have been replaced or cleared while setup ran, so readiness is
                    // checked again before querying.
                    if (billingClient == null || !billingClient.isReady()) {
                        return;
                    }
                    BillingManager manager = BillingManager.this;
                    ArrayList skuList = new ArrayList<>(list);
                    // On this path the type is checked only after connecting, so a null type
                    // throws inside the setup callback rather than at the call site.
                    if (str == null) {
                        throw new IllegalArgumentException("SKU type must be set");
                    }
                    SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(str).setSkusList(skuList).build();
                    manager.billingClient.querySkuDetailsAsync(params, new SkuDetailsResultListener(manager, paramsCallback));
                }
            }
        };
        // Query right away on a ready client, otherwise connect first
        BillingClient billingClient = this.billingClient;
        if (billingClient != null && billingClient.isReady()) {
            BillingClient readyClient = this.billingClient;
            if (readyClient != null && readyClient.isReady()) {
                ArrayList skuList = new ArrayList<>(list);
                if (str == null) {
                    throw new IllegalArgumentException("SKU type must be set");
                }
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(str).setSkusList(skuList).build();
                this.billingClient.querySkuDetailsAsync(params, new SkuDetailsResultListener(this, paramsCallback));
            }
            return;
        }
        // The context comes from AppUtils rather than a parameter. A null context throws before
        // any client is built, leaving the field unchanged.
        Context context = AppUtils.getAppContext();
        // Purchase updates from this client are ignored; only the SKU details query result is
        // used.
        NoopPurchasesListener noopPurchasesListener = NoopPurchasesListener.INSTANCE;
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        BillingClient newClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(noopPurchasesListener)
                .build();
        // Stored before startConnection so that the setup callback and SkuDetailsResultListener
        // find this client in the field.
        this.billingClient = newClient;
        newClient.startConnection(stateListener);
    }
}
