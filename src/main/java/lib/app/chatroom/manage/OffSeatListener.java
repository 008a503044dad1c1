package lib.app.chatroom.manage;

import android.view.View;

import com.brivotec.domain.ChatUser;

import lib.app.chatroom.presenter.ChatManagePresenter;

/**
 * Off-seat button of the boss card: takes that user off the seat of the open room (the request the
 * seat list's own off-seat button sends).
 */
public final class OffSeatListener implements View.OnClickListener {
    public final ChatUser seatUser;
    public final ChatManagePresenter presenter = new ChatManagePresenter();

    public OffSeatListener(ChatUser seatUser) {
        this.seatUser = seatUser;
    }

    @Override
    public void onClick(View view) {
        presenter.sendMessage(seatUser.id);
    }
}
