/*
 * Adapts a view click into a DialogInterface click callback that reports BUTTON_POSITIVE with the
 * stored dialog. This lets view-based buttons reuse standard dialog click listeners.
 */
package app.common.ui;

import android.content.DialogInterface;
import android.view.View;

import app.util2.SingleClickListener;

public class PositiveClickListener extends SingleClickListener {
    public final DialogInterface.OnClickListener listener;
    public final DialogInterface dialog;

    @Override public void onSingleClick(View t) {
        listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    public PositiveClickListener(AlertDialogProvider provider, DialogInterface.OnClickListener listener, DialogInterface dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
