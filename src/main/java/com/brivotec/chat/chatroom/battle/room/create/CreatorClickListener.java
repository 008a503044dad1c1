/*
 * Routes clicks on the create dialog's controls to that dialog's actions, choosing the action by a
 * kind fixed at construction. The owner is cast to RoomBattleCreatorDialogFragment on every click.
 */
package com.brivotec.chat.chatroom.battle.room.create;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brivotec.chat.chatroom.battle.room.setting.RoomBattleSettingDialogFragment;

/**
 * Click handler of the create dialog: 0 opens the settings, 1 and 3 start a random match,
 * 2 and 4 open the invite page.
 */
public final class CreatorClickListener implements View.OnClickListener {
    /**
     * Any kind outside 0 to 4 ends in a NullPointerException when clicked.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i = kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            throw null;
                        }
                        RoomBattleCreatorDialogFragment.showInvitePager((RoomBattleCreatorDialogFragment) owner);
                        return;
                    }
                    RoomBattleCreatorDialogFragment.randomMatchRoom((RoomBattleCreatorDialogFragment) owner);
                    return;
                }
                RoomBattleCreatorDialogFragment.showInvitePager((RoomBattleCreatorDialogFragment) owner);
                return;
            }
            RoomBattleCreatorDialogFragment.randomMatchRoom((RoomBattleCreatorDialogFragment) owner);
            return;
        }
        // The settings dialog opens only while the owner still has a fragment manager, and
        // receives the owner's room id under "room_id".
        FragmentManager fragmentManager = ((RoomBattleCreatorDialogFragment) owner).getFragmentManager();
        if (fragmentManager != null) {
            String roomId = ((RoomBattleCreatorDialogFragment) owner).getRoomId();
            Bundle bundle = new Bundle();
            bundle.putString("room_id", roomId);
            RoomBattleSettingDialogFragment fragment = new RoomBattleSettingDialogFragment();
            fragment.setArguments(bundle);
            fragment.show(fragmentManager, "");
        }
    }

    /**
     * Both values are stored unchecked, so a wrong kind or owner type only fails on click.
     */
    public CreatorClickListener(int i, Object o) {
        kind = i;
        owner = o;
    }
}
