package com.brivotec.chatroom.host;

import chatroom.host.HostRoomPresenter;

import p.p.a.a;
import p.p.b.l_2;

// Creates the presenter that loads the host rooms.
public final class LoaderFactory extends l_2 implements a<HostRoomPresenter> {
    public static final LoaderFactory INSTANCE = new LoaderFactory();

    public LoaderFactory() {
        super(0);
    }

    @Override
    public HostRoomPresenter invoke() {
        return new HostRoomPresenter();
    }
}
