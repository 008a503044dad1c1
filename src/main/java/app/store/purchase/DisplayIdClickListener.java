/*
 * Forwards a click on the display-ID dialog's purchase button to the dialog's listener with its
 * goods and option. It does nothing when no listener is set.
 */
package app.store.purchase;

import android.view.View;

public final class DisplayIdClickListener implements View.OnClickListener {
    public final DisplayIdDialog dialog;

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one assigned after bindViews is still used.
        DisplayIdDialog dialog = this.dialog;
        GoodsPurchaseDialog.PurchaseListener listener = dialog.listener;
        if (listener != null) {
            listener.onPurchase(dialog.goods, dialog.option);
        }
    }

    public DisplayIdClickListener(DisplayIdDialog dialog) {
        this.dialog = dialog;
    }
}
