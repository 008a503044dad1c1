/*
 * On click, calls invokeCallGirl on the owning activity when that activity is a MainActivity, then
 * dismisses the dialog either way.
 */
package app.daily;

import android.app.Dialog;
import android.view.View;

import com.video.live.ui.main.MainActivity;

import app.parser.ContextUtils;

public final class CallGirlListener implements View.OnClickListener {
    public final DailySignSuccessDialog dialog;

    public CallGirlListener(DailySignSuccessDialog dailySignSuccessDialog) {
        this.dialog = dailySignSuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // instanceof is false for a null owner, so only the dismiss runs in that case.
        if (dialog.getOwnerActivity() instanceof MainActivity) {
            ((MainActivity) dialog.getOwnerActivity()).invokeCallGirl();
        }
        ContextUtils.dismissSafely(dialog);
    }
}
