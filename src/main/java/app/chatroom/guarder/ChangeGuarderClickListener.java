/*
 * Handles a tap on the change-guarder button of ProtectorDetailDialog: logs an analytics click
 * tagged with the dialog's source, posts a RoomSeatInfo event and dismisses the dialog.
 */
package app.chatroom.guarder;

import android.view.View;

import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.model.RoomSeatInfo;

import org.greenrobot.eventbus.EventBus;
    public final class ChangeGuarderClickListener implements View.OnClickListener {
        public final ProtectorDetailDialog dialog;

        public ChangeGuarderClickListener(ProtectorDetailDialog protectorDetailDialog) {
            this.dialog = protectorDetailDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            ProtectorDetailDialog protectorDetailDialog = this.dialog;
            // The label is "grab_room_winner" when the room already has a selected guarder,
            // otherwise "become_room_winner".
            ChatRoomAnalytics.logRewardClick(protectorDetailDialog.source, protectorDetailDialog.guarderInfo.selected ? "grab_room_winner" : "become_room_winner");
            EventBus.getDefault().post(new RoomSeatInfo(4));
            protectorDetailDialog.dismiss();
        }
    }
