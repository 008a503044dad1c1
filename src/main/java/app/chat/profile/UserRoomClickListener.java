/*
 * Handles a click on the dialog's second row. It logs a chat room click for userRoom, which holds
 * the joined room, with source "user_page_joined". It then enters that room with the same source
 * and dismisses the dialog.
 */
package app.chat.profile;

import android.view.View;

import app.ChatRoomManager;
import app.parser.AppUtils;
import app.chat.stats.ChatRoomAnalytics;

public final class UserRoomClickListener implements View.OnClickListener {

    public final RoomSelectDialog roomDialog;

    public UserRoomClickListener(RoomSelectDialog roomDialog) {
        this.roomDialog = roomDialog;
    }

    @Override
    public final void onClick(View v) {
        ChatRoomAnalytics.logClickChatroom(roomDialog.userRoom.roomId, "user_page_joined", roomDialog.userRoom.verified, roomDialog.userRoom.live);
        ChatRoomManager.getInstance().requestHelper.enterRoom(roomDialog.getContext(), roomDialog.userRoom, "user_page_joined");
        AppUtils.dismissDialog(roomDialog);
    }
}
