/*
 * Click handler for UploadFailedDialog that runs the dialog's recordAction callback and then
 * dismisses the dialog.
 */
package app.beauty;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCloseListener implements View.OnClickListener {
    public final UploadFailedDialog dialog;

    @Override
    public final void onClick(View view) {
        UploadFailedDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The action runs while the dialog is still showing, before dismiss.
        dialog.recordAction.invoke();
        dialog.dismiss();
    }

    public DialogCloseListener(UploadFailedDialog uploadFailedDialog) {
        this.dialog = uploadFailedDialog;
    }
}
