/*
 * Forwards a view click to a DialogInterface listener, passing the dialog and a which value of 0.
 * With a null listener the click does nothing.
 */
package chat.room.effect;

import android.content.DialogInterface;
import android.view.View;

import app.chatroom.dialog2.CommonDialog;

public final class ConfirmClickListener implements View.OnClickListener {
    public final DialogInterface.OnClickListener listener;
    public final CommonDialog user;

    public ConfirmClickListener(DialogInterface.OnClickListener onClickListener, CommonDialog commonDialog) {
        this.listener = onClickListener;
        this.user = commonDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogInterface.OnClickListener onClickListener = this.listener;
        if (onClickListener != null) {
            // The CommonDialog is passed as the DialogInterface argument.
            onClickListener.onClick(this.user, 0);
        }
    }
}
