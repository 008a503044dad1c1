package app.main.ui;

import android.content.DialogInterface;
import android.util.Log;

import app.parser.AppUtils;

/**
 * "Cancel" of the quit-call question: logs the choice and only closes the dialog, the call goes
 * on.
 */
public final class LogClickListener implements DialogInterface.OnClickListener {
    public static final LogClickListener instance = new LogClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.d("MainActivity", "quit video chat canceled");
        AppUtils.dismissDialog(dialog);
    }
}
