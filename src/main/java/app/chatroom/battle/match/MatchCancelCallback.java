/*
 * Runs when the user confirms cancelling battle matching. It logs a room_pk_cancel event with the
 * battle's match mode, then asks the fragment's presenter to cancel that battle by its id.
 */
package app.chatroom.battle.match;

import com.brivotec.chat.chatroom.battle.room.match.RoomBattleMatchingDialogFragment;

import app.common.util.CommonUtils;
import chat.dialog.SimpleDialog;

public final class MatchCancelCallback implements SimpleDialog.OnConfirmListener {
    public final RoomBattleMatchingDialogFragment fragment;

    @Override
    public final void onConfirm() {
        CommonUtils.sendBundleEvent("type", this.fragment.battle.matchMode, "room_pk_cancel");
        RoomBattleMatchingDialogFragment fragment = this.fragment;
        // The battle id is read from the fragment when the user confirms, not when the callback is
        // built.
        fragment.presenter.cancelBattle(fragment.battle.battleId);
    }

    public MatchCancelCallback(RoomBattleMatchingDialogFragment fragment) {
        this.fragment = fragment;
    }
}
