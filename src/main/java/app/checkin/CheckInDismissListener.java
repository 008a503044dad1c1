/*
 * Dismiss listener that, once a dialog closes, asks the ChatCheckInDialog it holds to show its
 * recommended task dialog, ignoring the DialogInterface argument.
 */
package app.checkin;

import android.content.DialogInterface;

import com.brivotec.chat.task.checkin.ChatCheckInDialog;

public final class CheckInDismissListener implements DialogInterface.OnDismissListener {
    public CheckInDismissListener(ChatCheckInDialog dialog) {
        mDialog = dialog;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        this.mDialog.showRecommendTaskDialog();
    }

    private final ChatCheckInDialog mDialog;
}
