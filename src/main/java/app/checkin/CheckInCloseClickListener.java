/*
 * Click handler that dismisses the ChatCheckInDialog passed to its constructor, whatever view was
 * clicked.
 */
package app.checkin;

import android.view.View;

import com.brivotec.chat.task.checkin.ChatCheckInDialog;

public final class CheckInCloseClickListener implements View.OnClickListener {
    public CheckInCloseClickListener(ChatCheckInDialog dialog) {
        mDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        mDialog.dismiss();
    }

    private final ChatCheckInDialog mDialog;
}
