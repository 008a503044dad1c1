/*
 * Confirm handler for ending a battle from the float window: it logs room_pk_user_end and asks the
 * manager's presenter to close the battle by its id.
 */
package app.chatroom.battle.window;

import com.brivotec.chat.chatroom.battle.room.window.RoomBattleFloatWindowManager;

import app.chat.stats.ChatRoomAnalytics;
import chat.dialog.SimpleDialog;

public final class FloatWindowCallback implements SimpleDialog.OnConfirmListener {
    public final RoomBattleFloatWindowManager manager;

    @Override
    public final void onConfirm() {
        ChatRoomAnalytics.logEventOnly("room_pk_user_end");
        RoomBattleFloatWindowManager manager = this.manager;
        // The battle id is read when the user confirms, not when the callback is built.
        manager.presenter.closePk(manager.battle.battleId);
    }

    public FloatWindowCallback(RoomBattleFloatWindowManager roomBattleFloatWindowManager) {
        this.manager = roomBattleFloatWindowManager;
    }
}
