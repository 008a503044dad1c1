/*
 * Lets a view click listener act as a dialog button: a dialog click is forwarded to the wrapped
 * listener, and nothing happens if no listener was given.
 */
package app.chatroom.dialog;

import android.content.DialogInterface;
import android.view.View;

public class ClickListenerWrapper implements DialogInterface.OnClickListener {
    public final View.OnClickListener listener;

    public ClickListenerWrapper(RoomDialogController roomDialogController, View.OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        View.OnClickListener onClickListener = this.listener;
        if (onClickListener != null) {
            // The wrapped listener receives null instead of a View, so it cannot rely on its view
            // argument.
            onClickListener.onClick(null);
        }
    }
}
