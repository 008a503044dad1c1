/*
 * Clears the controller's host dialog field on dismissal, which lets showRoomHostDialog open a new
 * one and makes refreshDialogs skip it.
 */
package app.chatroom.dialog;

import android.content.DialogInterface;

public final class RoomHostDismissListener implements DialogInterface.OnDismissListener {
    public final RequestSeatController controller;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.controller.roomHostDialog = null;
    }

    public RoomHostDismissListener(RequestSeatController requestSeatController) {
        this.controller = requestSeatController;
    }
}
