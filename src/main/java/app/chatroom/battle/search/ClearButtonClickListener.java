/*
 * Forwards a click to the search dialog's clear icon by calling performClick on it, so this view
 * runs the same handler as that icon.
 */
package app.chatroom.battle.search;

import android.view.View;

import com.brivotec.chat.chatroom.battle.room.search.RoomBattleSearchRoomDialogFragment;

public final class ClearButtonClickListener implements View.OnClickListener {
    public final RoomBattleSearchRoomDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        RoomBattleSearchRoomDialogFragment.access$getMBinding$p(this.fragment).clearIv.performClick();
    }

    public ClearButtonClickListener(RoomBattleSearchRoomDialogFragment fragment) {
        this.fragment = fragment;
    }
}
