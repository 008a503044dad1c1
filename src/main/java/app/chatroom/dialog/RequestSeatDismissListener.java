/*
 * Clears the controller's request-seat dialog field when that dialog is dismissed, so
 * refreshDialogs stops updating it.
 */
package app.chatroom.dialog;

import android.content.DialogInterface;

public final class RequestSeatDismissListener implements DialogInterface.OnDismissListener {
    public final RequestSeatController controller;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.controller.requestSeatDialog = null;
    }

    public RequestSeatDismissListener(RequestSeatController requestSeatController) {
        this.controller = requestSeatController;
    }
}
