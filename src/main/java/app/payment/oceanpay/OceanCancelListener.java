/*
 * Forwards a dialog's cancel event to the fragment's own dialog. It cancels that dialog only when
 * the fragment currently has one, so a null dialog makes the cancel a no-op.
 */
package app.payment.oceanpay;

import android.content.DialogInterface;

import com.brivotec.sylario.iap.ui.SylaRioDialogFragment;

public class OceanCancelListener implements DialogInterface.OnCancelListener {
    public final SylaRioDialogFragment fragment;

    public OceanCancelListener(SylaRioDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (fragment.getDialog() != null) {
            fragment.getDialog().cancel();
        }
    }
}
