/*
 * Stateless dialog button handler that only dismisses the dialog it is invoked on.
 */
package app.ui.recharge.click;

import android.content.DialogInterface;

import app.parser.AppUtils;

import com.video.live.ui.me.recharge.fragment.GoldWalletFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance is enough because nothing is stored; the exchange option listener passes
     * it to showYesNo next to the exchange confirm listener.
     */
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int what) {
        int defaultIndex = GoldWalletFragment.DEFAULT_INDEX;
        AppUtils.dismissDialog(dialogInterface);
    }
}
