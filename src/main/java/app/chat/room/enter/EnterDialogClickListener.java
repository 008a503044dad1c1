/*
 * Confirm handler of the leave-current-room dialog built by ConfirmEnterCallback: a click enters
 * the new room through enterRoomDirectly with the captured activity, room and source tag.
 */
package app.chat.room.enter;

import android.app.Activity;
import android.content.DialogInterface;

import com.brivotec.domain.ChatRoom;

/**
 * 二次确认弹框的点击监听
 */
public final class EnterDialogClickListener implements DialogInterface.OnClickListener {
    public final DefaultRoomEnterer enterer;
    public final Activity activity;
    public final ChatRoom room;
    public final String position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button wired to this listener enters the room.
        enterer.enterRoomDirectly(activity, room, position);
    }

    public EnterDialogClickListener(
            DefaultRoomEnterer enterer,
            Activity activity,
            ChatRoom room,
            String position
    ) {
        this.enterer = enterer;
        this.activity = activity;
        this.room = room;
        this.position = position;
    }
}
