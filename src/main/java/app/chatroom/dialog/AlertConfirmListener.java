/*
 * Handles the confirm button of an alert dialog: it shows the room's loading indicator when a room
 * view exists, then requests room info tagged "alert", and the shared ChatRoomLoadingCallback
 * closes the indicator once the request finishes.
 */
package app.chatroom.dialog;

import android.content.DialogInterface;

import com.brivotec.chat.chatroom.main.ChatRoomView;

import app.chatroom.event.RoomApiProvider;
import app.chatroom.main.ChatRoomFloatManager;

public class AlertConfirmListener implements DialogInterface.OnClickListener {
    public AlertConfirmListener(RoomDialogController roomDialogController) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ChatRoomView chatRoomView = ChatRoomFloatManager.getInstance().roomView;
        if (chatRoomView != null) {
            chatRoomView.showLoading();
        }
        RoomApiProvider.instance.api.fetchRoomInfo("alert", ChatRoomLoadingCallback.INSTANCE);
    }
}
