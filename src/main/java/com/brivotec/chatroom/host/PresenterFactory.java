package com.brivotec.chatroom.host;

import app.chatroom.entry.EnterRoomPresenter;

import p.p.a.a;
import p.p.b.l_2;

// Creates the presenter that opens a chosen room.
public final class PresenterFactory extends l_2 implements a<EnterRoomPresenter> {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        super(0);
    }

    @Override
    public EnterRoomPresenter invoke() {
        return new EnterRoomPresenter();
    }
}
