package app.chat.battle.invitee;

import android.view.View;

import com.brivotec.domain.ChatRoom;

import app.chatroom.battle.RoomBattleEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Agree (action 0) or refuse (action 1) button of an inviting room's row: posts the matching
 * RoomBattleEvent, which RoomBattleInviteeListDialogFragment turns into the request.
 */
public final class InviteActionListener implements View.OnClickListener {
    public final int action;
    public final ChatRoom room;

    public InviteActionListener(int action, ChatRoom room) {
        this.action = action;
        this.room = room;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new RoomBattleEvent(action == 0 ? "agree_invite" : "refuse_invite", "", room));
    }
}
