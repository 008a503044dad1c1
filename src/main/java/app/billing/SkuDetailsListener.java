package app.billing;

import app.parser.AppUtils;

import java.util.List;

/**
 * Callback for sku details response.
 */
public final class SkuDetailsListener implements d.c.a.a.k_2 {
    public final AbstractPurchaseManager controller;

    public SkuDetailsListener(AbstractPurchaseManager controller) {
        this.controller = controller;
    }

    @Override
    public void onSkuDetailsResponse(d.c.a.a.g result, List list) {
        AbstractPurchaseManager controller = this.controller;
        // Replaces the cached list on every response, whatever result holds. BuyFlowTask returns
        // early while the list is null.
        controller.skuDetailsList = list;
        AppUtils.dismissDialog(controller.progressDialog);
    }
}
