/*
 * Handles a tap on the battle-invitation entrance. It logs an analytics event with the room id and
 * user type, then opens the invitee list dialog for the current room if the chat room view can
 * host dialogs. Every value comes from the ChatRoomView of the InviteeEntranceHolder, which is
 * fetched again at each step.
 */
package app.chat.battle.invitee;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.chat.chatroom.battle.room.invitee.RoomBattleInviteeListDialogFragment;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.ChatRoom;

import app.chat.stats.ChatRoomAnalytics;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
public final class InviteClickListener implements View.OnClickListener {
    public final InviteeEntranceHolder entrance;

    public InviteClickListener(InviteeEntranceHolder inviteeEntranceHolder) {
        this.entrance = inviteeEntranceHolder;
    }

    @Override
    public final void onClick(View view) {
        ChatRoomView chatRoomView = this.entrance.getChatRoomView();
        Intrinsics.checkNotNullExpressionValue(chatRoomView, "chatRoomView");
        ChatRoom chatRoomObj = chatRoomView.getChatRoomObj();
        // A missing room object does not stop the click: the event is still logged, with a null
        // room id.
        String loggedRoomId = chatRoomObj != null ? chatRoomObj.roomId : null;
        ChatRoomView chatRoomView2 = this.entrance.getChatRoomView();
        Intrinsics.checkNotNullExpressionValue(chatRoomView2, "chatRoomView");
        String roomUserType = chatRoomView2.getRoomUserType();
        Bundle bundle = new Bundle();
        bundle.putString("room_id", loggedRoomId);
        bundle.putString("user_type", roomUserType);
        ChatRoomAnalytics.logEvent("click_room_pk_receive", bundle);
        ChatRoomView chatRoomView3 = this.entrance.getChatRoomView();
        Intrinsics.checkNotNullExpressionValue(chatRoomView3, "chatRoomView");
        FragmentActivity showDialogActivity = chatRoomView3.getShowDialogActivity();
        // With no activity to show from, the click ends after logging and no dialog opens.
        if (showDialogActivity != null) {
            RoomBattleInviteeListDialogFragment.Companion companion = RoomBattleInviteeListDialogFragment.Companion;
            ChatRoomView chatRoomView4 = this.entrance.getChatRoomView();
            Intrinsics.checkNotNullExpressionValue(chatRoomView4, "chatRoomView");
            // The dialog's room id comes from getRoomId(), read separately from the logged id on
            // the room object. A null here throws before any dialog is built.
            String roomId = chatRoomView4.getRoomId();
            Intrinsics.checkNotNullExpressionValue(roomId, "chatRoomView.roomId");
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            RoomBattleInviteeListDialogFragment roomBattleInviteeListDialogFragment = new RoomBattleInviteeListDialogFragment(null);
            Bundle arguments = new Bundle();
            arguments.putString("room_id", roomId);
            roomBattleInviteeListDialogFragment.setArguments(arguments);
            // The arguments carry only the room id, under room_id, and the dialog is shown with an
            // empty tag.
            roomBattleInviteeListDialogFragment.show(showDialogActivity.getSupportFragmentManager(), "");
        }
    }
}
