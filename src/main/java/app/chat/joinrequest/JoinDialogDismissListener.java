package app.chat.joinrequest;

import android.view.View;

import com.brivotec.chat.join.request.ChatRoomJoinRequestDialog;

/**
 * Closes the given join-request dialog on click by calling dismiss, the same as
 * JoinDialogCloseListener, and ignores the clicked view.
 */
public final class JoinDialogDismissListener implements View.OnClickListener {
    public final ChatRoomJoinRequestDialog dialog;

    public JoinDialogDismissListener(ChatRoomJoinRequestDialog chatRoomJoinRequestDialog) {
        this.dialog = chatRoomJoinRequestDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
