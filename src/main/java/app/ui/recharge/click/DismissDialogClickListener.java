/*
 * View click handler that dismisses the dialog it was built with; the gold-to-coin tips binder
 * attaches one to its close button.
 */
package app.ui.recharge.click;

import android.content.DialogInterface;
import android.view.View;

import app.parser.AppUtils;

import com.video.live.ui.me.recharge.fragment.GoldWalletFragment;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * The dialog is captured at construction, so one listener is made per dialog, unlike the
     * shared DialogDismissListener, which dismisses whichever dialog calls it.
     */
    public final DialogInterface dialog;

    public DismissDialogClickListener(DialogInterface dialogInterface) {
        this.dialog = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        DialogInterface dialogInterface = this.dialog;
        int defaultIndex = GoldWalletFragment.DEFAULT_INDEX;
        AppUtils.dismissDialog(dialogInterface);
    }
}
