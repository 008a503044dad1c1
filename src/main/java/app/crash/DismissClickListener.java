/*
 * Dialog button handler that only closes its dialog; the state argument is not kept.
 */
package app.crash;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(CrashLogState state) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
