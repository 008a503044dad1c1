package com.dorlera.cashfreesdk;

import android.app.ProgressDialog;

/**
 * Progress dialog of the UPI payment screen that is safe against the screen going away while a
 * verification request runs: it is not shown on a finishing activity, and a dismiss after the
 * window is gone is ignored.
 */
public class SafeProgressDialog extends ProgressDialog {
    public final UPIActivity activity;

    public SafeProgressDialog(UPIActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void show() {
        if (!activity.isFinishing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            // the window was already detached with its activity
        }
    }
}
