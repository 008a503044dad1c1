/*
 * Asks the user to confirm leaving a joined room. It builds an AlertDialog on the chat room's host
 * activity, with an OK button that runs QuitRoomClickListener and a Cancel button that only closes
 * the prompt.
 */
package app.chat.join;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.join.ChatRoomJoinDialog;

import app.chat.StringResources;
import app.parser.AppUtils;

public final class QuitConfirmClickListener implements View.OnClickListener {
    final ChatRoomJoinDialog dialog;

    @Override
    public final void onClick(View view) {
        ChatRoomActivity activity = dialog.getChatRoomView().getShowDialogActivity();
        // Without a host activity no prompt can be built, so the click is ignored.
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(StringResources.confirm_drop_out_join);
            builder.setPositiveButton(StringResources.ok, new QuitRoomClickListener(dialog));
            // A null listener means Cancel just dismisses the alert and sends no request.
            builder.setNegativeButton(StringResources.cancel, null);
            AppUtils.showDialog(builder.create());
        }

    }

    public QuitConfirmClickListener(ChatRoomJoinDialog dialog) {
        this.dialog = dialog;
    }
}
