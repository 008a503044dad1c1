/*
 * Handles taps on purchase options in the dialog's grid. It moves the active highlight across the
 * adapter's items, stores the tapped option as the dialog's selectedOption, and enables the
 * purchase button only while an option is selected.
 */
package app.store.purchase;

import android.view.View;

import app.callback.ClickListener;
import store.usage.ProductUsage;

import java.util.List;
import java.util.Objects;

public final class SelectionListener implements ClickListener {
    public final GoodsPurchaseDialog goodsDialog;
    public final GoodsPurchaseAdapter adapter;

    @Override
    public final void onClick(Object obj, int i) {
        boolean z;
        GoodsPurchaseDialog goodsPurchaseDialog = this.goodsDialog;
        GoodsPurchaseAdapter goodsPurchaseAdapter = this.adapter;
        ProductUsage productUsage = (ProductUsage) obj;
        Objects.requireNonNull(goodsPurchaseDialog);
        Objects.requireNonNull(goodsPurchaseAdapter);
        if (productUsage != null) {
            for (ProductUsage productUsage2 : (List<ProductUsage>) goodsPurchaseAdapter.items) {
                // Options are matched by type, so the tapped option and any other with the same
                // type become active, and all the rest inactive.
                productUsage2.active = productUsage2.type == productUsage.type;
            }
            goodsPurchaseAdapter.notifyDataSetChanged();
        }
        // A null item clears the selection and disables the button but leaves the highlight
        // unchanged.
        goodsPurchaseDialog.selectedOption = productUsage;
        View view = goodsPurchaseDialog.purchaseButton;
        if (productUsage != null) {
            z = true;
        } else {
            z = false;
        }
        view.setEnabled(z);
    }

    public SelectionListener(GoodsPurchaseDialog goodsPurchaseDialog, GoodsPurchaseAdapter goodsPurchaseAdapter) {
        this.goodsDialog = goodsPurchaseDialog;
        this.adapter = goodsPurchaseAdapter;
    }
}
