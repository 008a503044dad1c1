/*
 * Runnable that calls showRecommendTaskDialog on the ChatCheckInDialog it holds, the same step
 * CheckInDismissListener takes on dismiss.
 */
package app.checkin;

import com.brivotec.chat.task.checkin.ChatCheckInDialog;

public final class CheckInHideRunnable implements Runnable {
    public CheckInHideRunnable(ChatCheckInDialog dialog) {
        mDialog = dialog;
    }

    @Override
    public final void run() {
        mDialog.showRecommendTaskDialog();
    }


    private final ChatCheckInDialog mDialog;
}
