/*
 * Shared, stateless PurchasesUpdatedListener that ignores every purchase update. BillingManager
 * passes it when building a client because the BillingClient builder requires a listener.
 */
package app.recharge.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class NoopPurchasesListener implements PurchasesUpdatedListener {
    public static final NoopPurchasesListener INSTANCE = new NoopPurchasesListener();

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
    }
}
