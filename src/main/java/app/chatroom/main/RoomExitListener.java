/*
 * Dialog button listener that, on any button, moves the given room activity into the floating
 * window through ChatRoomFloatManager.showFloatWindow, with the flag set to true.
 */
package app.chatroom.main;

import android.content.DialogInterface;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;

public class RoomExitListener implements DialogInterface.OnClickListener {
    public final ChatRoomActivity activity;

    public RoomExitListener(ChatRoomActivity chatRoomActivity) {
        this.activity = chatRoomActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ChatRoomFloatManager.getInstance().showFloatWindow(this.activity, true);
    }
}
