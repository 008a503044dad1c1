/*
 * Debounced click handler that opens its text through the shared UrlLauncher with the given
 * activity, then dismisses the dialog through AppUtils.
 */
package app.chat.scan;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import app.links.UrlLauncher;
import app.parser.AppUtils;
import app.ui.click.DebouncedClickListener;

public class ShareClickListener extends DebouncedClickListener {
    public final Activity activity;
    public final DialogInterface dialog;
    public final String text;

    @Override
    public void onSafeClick(View view) {
        // openUrl runs before the dismiss, so the dialog closes only after the launch request is
        // made.
        UrlLauncher.getInstance().openUrl(this.text, this.activity);
        AppUtils.dismissDialog(this.dialog);
    }

    public ShareClickListener(String text, Activity activity, DialogInterface dialog) {
        this.text = text;
        this.activity = activity;
        this.dialog = dialog;
    }
}
