/*
 * Hands the purchase dialog's goods and current selectedOption to its listener when the purchase
 * button is clicked. It does nothing without a listener.
 */
package app.store.purchase;

import android.view.View;

public final class GoodsClickListener implements View.OnClickListener {
    public final GoodsPurchaseDialog dialog;

    @Override
    public final void onClick(View view) {
        GoodsPurchaseDialog dialog = this.dialog;
        // selectedOption is read at click time, so it reflects the latest tap handled by
        // SelectionListener.
        GoodsPurchaseDialog.PurchaseListener listener = dialog.listener;
        if (listener != null) {
            listener.onPurchase(dialog.goods, dialog.selectedOption);
        }
    }

    public GoodsClickListener(GoodsPurchaseDialog dialog) {
        this.dialog = dialog;
    }
}
