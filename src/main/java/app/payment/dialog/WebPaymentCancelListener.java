/*
 * Click handler that calls cancel on the dialog held by the given WebPaymentFragment, reading that
 * field at click time rather than at construction.
 */
package app.payment.dialog;

import android.view.View;

import com.brivotec.iap.ui.WebPaymentFragment;

public final class WebPaymentCancelListener implements View.OnClickListener {
    public final WebPaymentFragment fragment;

    public WebPaymentCancelListener(WebPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final WebPaymentFragment this_ = this.fragment;
        this_.dialog.cancel();
    }
}
