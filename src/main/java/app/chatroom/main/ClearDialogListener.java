package app.chatroom.main;

import android.content.DialogInterface;

import com.brivotec.chat.chatroom.main.ChatRoomView;

/**
 * Clears the view's rankDialog field when that dialog is dismissed.
 */
public final class ClearDialogListener implements DialogInterface.OnDismissListener {
    public final ChatRoomView view;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.view.rankDialog = null;
    }

    public ClearDialogListener(ChatRoomView view) {
        this.view = view;
    }
}
