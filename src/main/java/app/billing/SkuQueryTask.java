/*
 * Asks the billing client for details of the saved SKUs each time it runs. The purchase sync
 * afterwards is throttled by the controller's lastSyncTime.
 */
package app.billing;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.SkuDetailsParams;
/**
 * Queries the SKU details and syncs purchases at most once every seven seconds.
 */
public final class SkuQueryTask implements Runnable {
    public final BillingController controller;

    public SkuQueryTask(BillingController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        BillingController controller = this.controller;
        // Does nothing, and shows no progress, when there are no saved SKUs or billing is not
        // ready.
        if (controller.savedSkus == null || !controller.isBillingReady()) {
            return;
        }

        controller.showProgress(true);

        String skuType = controller.skuType;
        List savedSkus = controller.savedSkus;
        // The request gets its own copy of the saved SKU list.
        ArrayList skuList = new ArrayList(savedSkus);

        if (skuType == null) {
            throw new IllegalArgumentException("SKU type must be set");
        }

        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(skuType)
                .setSkusList(skuList)
                .build();

        controller.billingClient.querySkuDetailsAsync(params, new SkuDetailsListener(controller));

        long now = System.currentTimeMillis();
        long diff = now - controller.lastSyncTime;
        // Example: lastSyncTime 10000 and now 15000 give a diff of 5000, which is under 7000, so
        // the sync is skipped.
        if (diff < 7000L) {
            return;
        }

        // The timestamp is stored before queryPurchases runs, so the next window starts now.
        controller.lastSyncTime = System.currentTimeMillis();

        controller.queryPurchases();
    }
}
