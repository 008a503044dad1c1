/*
 * Dialog button handler that posts an into_battle_room event carrying the float window manager's
 * battle room on the default EventBus. It does the same whichever button was pressed.
 */
package app.chatroom.battle.window;

import android.content.DialogInterface;

import com.brivotec.chat.chatroom.battle.room.window.RoomBattleFloatWindowManager;
import com.brivotec.domain.ChatRoom;

import app.chatroom.battle.RoomBattleEvent;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
public final class EnterBattleRoomClickListener implements DialogInterface.OnClickListener {
    public final RoomBattleFloatWindowManager manager;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EventBus eventBus = EventBus.getDefault();
        ChatRoom chatRoom = this.manager.battle.battleRoom;
        // A null battle room fails this check and throws before any event is posted.
        Intrinsics.checkNotNullParameter(chatRoom, "chatRoom");
        eventBus.post(new RoomBattleEvent("into_battle_room", "", chatRoom));
    }

    public EnterBattleRoomClickListener(RoomBattleFloatWindowManager roomBattleFloatWindowManager) {
        this.manager = roomBattleFloatWindowManager;
    }
}
