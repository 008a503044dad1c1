/*
 * Turns a tap into an event bus post that carries the room owner; what happens next is up to the
 * RoomSeatInfo subscribers.
 */
package app.chatroom.overlay;

import android.view.View;

import app.chatroom.model.RoomSeatInfo;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
/**
 * Each click passes a RoomSeatInfo(5) to EventBus.getDefault().post. It carries the presenter's owner as
 * seatUser.
 */
public final class RoomHomeClickListener implements View.OnClickListener {
    public final RoomHeaderPresenter presenter;

    public RoomHomeClickListener(RoomHeaderPresenter roomHeaderPresenter) {
        this.presenter = roomHeaderPresenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomHeaderPresenter roomHeaderPresenter = this.presenter;
        // Throws NullPointerException here if the listener was built with a null presenter.
        Objects.requireNonNull(roomHeaderPresenter);
        RoomSeatInfo roomSeatInfo = new RoomSeatInfo(5);
        // The owner is read at click time, so a later change to presenter.owner is reflected in
        // the event.
        roomSeatInfo.seatUser = roomHeaderPresenter.owner;
        EventBus.getDefault().post(roomSeatInfo);
    }
}
