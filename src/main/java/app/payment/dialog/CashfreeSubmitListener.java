/*
 * Handles a tap on the Cashfree dialog's submit button. When the device reports no network it
 * shows a toast and stops. When the button is unchecked, the state the dialog keeps in step with
 * form validity, it logs a failure event and stops. Otherwise it saves all four fields to
 * PaymentIapConfig, logs a pass event, passes phone and email to the dialog's listener and
 * dismisses the dialog.
 */
package app.payment.dialog;

import android.os.Bundle;
import android.view.View;

import app.purchase.StringResources;
import d.a.d0.config.PaymentIapConfig;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import app.event.Analytics;

import java.util.Objects;

public final class CashfreeSubmitListener implements View.OnClickListener {
    public final CashfreeInfoDialog dialog;

    public CashfreeSubmitListener(CashfreeInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final CashfreeInfoDialog this_ = this.dialog;

        if (!DeviceInfo.isNetworkConnected(this_.getContext())) {
            String msg = this_.getContext().getResources().getString(StringResources.no_network);
            ToastUtils.showToast(this_.getContext().getApplicationContext(), msg, 0);
            return;
        }

        // The checked state stands in for form validity, which the dialog keeps current, so
        // nothing is validated again here.
        if (!this_.submitButton.isChecked()) {
            final Analytics analytics = Analytics.getInstance();
            Objects.requireNonNull(analytics);
            analytics.logEvent("cashfree_info_submit_failed", Bundle.EMPTY);
            return;
        }

        String phone = this_.phoneEdit.getText().toString();
        String email = this_.emailEdit.getText().toString();
        String name = this_.nameEdit.getText().toString();
        String document = this_.documentEdit.getText().toString();
        // All four fields are saved even when hidden, possibly as empty strings, and the dialog
        // prefills from them the next time it opens.
        PaymentIapConfig.getInstance().putString("customer_phone_key", phone);
        PaymentIapConfig.getInstance().putString("customer_email_key", email);
        PaymentIapConfig.getInstance().putString("customer_name_key", name);
        PaymentIapConfig.getInstance().putString("customer_document_key", document);
        final Analytics analytics = Analytics.getInstance();
        Objects.requireNonNull(analytics);
        analytics.logEvent("cashfree_info_submit_pass", Bundle.EMPTY);
        if (this_.listener != null) {
            this_.listener.onSubmit(phone, email);
        }
        // dismiss does not run the cancel listener, so a submit never also reports onCancel.
        this_.dismiss();
    }
}
