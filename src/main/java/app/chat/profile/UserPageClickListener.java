/*
 * Handles a click on the dialog's first row. It logs a chat room click for myRoom with source
 * "user_page", enters that room with the same source through the shared request helper, and then
 * dismisses the dialog.
 */
package app.chat.profile;

import android.view.View;

import app.ChatRoomManager;
import app.parser.AppUtils;
import app.chat.stats.ChatRoomAnalytics;

public final class UserPageClickListener implements View.OnClickListener {

    public final RoomSelectDialog roomDialog;

    public UserPageClickListener(RoomSelectDialog roomDialog) {
        this.roomDialog = roomDialog;
    }

    @Override
    public final void onClick(View v) {
        ChatRoomAnalytics.logClickChatroom(roomDialog.myRoom.roomId, "user_page", roomDialog.myRoom.verified, roomDialog.myRoom.live);
        ChatRoomManager.getInstance().requestHelper.enterRoom(roomDialog.getContext(), roomDialog.myRoom, "user_page");
        AppUtils.dismissDialog(roomDialog);
    }
}
