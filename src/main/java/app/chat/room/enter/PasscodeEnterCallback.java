/*
 * Holds the enterer, room, context and source tag that enterRoomDirectly had when it opened
 * RoomPasscodeDialog for a verified room the current user does not own.
 */
package app.chat.room.enter;

import android.content.Context;

import com.brivotec.chat.chatroom.dialog.lock.RoomPasscodeDialog;
import com.brivotec.domain.ChatRoom;

/**
 * 进入房间的密码校验回调
 */
public final class PasscodeEnterCallback implements RoomPasscodeDialog.VerifyCallback {
    public final DefaultRoomEnterer enterer;
    public final ChatRoom room;
    public final Context context;
    public final String position;

    public PasscodeEnterCallback(
            DefaultRoomEnterer enterer,
            ChatRoom room,
            Context context,
            String position
    ) {
        this.enterer = enterer;
        this.room = room;
        this.context = context;
        this.position = position;
    }
}
