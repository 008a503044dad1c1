/*
 * Click listener that dismisses the join-request dialog given at construction; the clicked view
 * argument is not read.
 */
package app.chat.joinrequest;

import android.view.View;

import com.brivotec.chat.join.request.ChatRoomJoinRequestDialog;

public final class JoinDialogCloseListener implements View.OnClickListener {
    public final ChatRoomJoinRequestDialog dialog;

    public JoinDialogCloseListener(ChatRoomJoinRequestDialog chatRoomJoinRequestDialog) {
        this.dialog = chatRoomJoinRequestDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
