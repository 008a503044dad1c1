/*
 * Dismisses the RoomNotificationDialog when the view it is attached to is clicked.
 */
package app.chatroom.dialog2;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final RoomNotificationDialog dialog;

    public DismissClickListener(RoomNotificationDialog roomNotificationDialog) {
        this.dialog = roomNotificationDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
