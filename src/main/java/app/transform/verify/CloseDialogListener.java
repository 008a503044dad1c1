package app.transform.verify;

import android.content.DialogInterface;

import app.analytics.events.TrackEvents;
import app.parser.AppUtils;
import com.video.live.ui.transform.UploadVerifyVideoActivity;

import java.util.Objects;

/**
 * Confirm action of the close dialog. It dismisses the dialog, finishes the recording activity,
 * then logs the click.
 */
public final class CloseDialogListener implements DialogInterface.OnClickListener {
    public final UploadVerifyVideoActivity activity;

    public CloseDialogListener(UploadVerifyVideoActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is ignored, so any button wired to this listener closes the activity.
        UploadVerifyVideoActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // The dialog is dismissed before the activity finishes, so it does not outlive the
        // activity's window.
        AppUtils.dismissDialog(dialogInterface);
        activity.finish();
        TrackEvents.logEvent("click_apply_ptworker_record_close_confirm");
    }
}
