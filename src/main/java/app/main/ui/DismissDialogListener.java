package app.main.ui;

import android.content.DialogInterface;

import com.video.live.ui.main.MainActivity;

import app.parser.AppUtils;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Shared stateless instance; a click only dismisses the dialog.
     */
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String tag = MainActivity.TAG;
        AppUtils.dismissDialog(dialogInterface);
    }
}
