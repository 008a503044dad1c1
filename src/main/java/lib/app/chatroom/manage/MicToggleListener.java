package lib.app.chatroom.manage;

import android.view.View;

import com.brivotec.chatroom.manage.ChatManageOnSeatFragment;
import com.brivotec.domain.ChatUser;

/**
 * Mic button of the boss card: turns the seat user's mic on when it is closed (hidden) and off
 * otherwise ("mic_turn_on" / "mic_turn_off", as the seat list does), then redraws the card.
 */
public final class MicToggleListener implements View.OnClickListener {
    public final ChatManageOnSeatFragment fragment;
    public final ChatUser seatUser;

    public MicToggleListener(ChatManageOnSeatFragment fragment, ChatUser seatUser) {
        this.fragment = fragment;
        this.seatUser = seatUser;
    }

    @Override
    public void onClick(View view) {
        boolean open = seatUser.isHidden;
        fragment.presenter.reportUser(seatUser.id, open ? "mic_turn_on" : "mic_turn_off");
        seatUser.isHidden = !open;
        fragment.bindSeatUser(seatUser);
    }
}
