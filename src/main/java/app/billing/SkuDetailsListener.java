/*
 * Stores the SKU details returned by the billing client on the controller, where the buy flow
 * looks up SKUs, and then closes the progress dialog.
 */
package app.billing;

import app.parser.AppUtils;

import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
/**
 * Callback for sku details response.
 */
public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final BillingController controller;

    public SkuDetailsListener(BillingController controller) {
        this.controller = controller;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List list) {
        BillingController controller = this.controller;
        // Replaces any earlier list whatever the result code.
        controller.skuDetailsList = list;
        AppUtils.dismissDialog(controller.progressDialog);
    }
}
