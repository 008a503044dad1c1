/*
 * Zero-argument factory that HostChatRoomListFragment passes to lazyValue, so its
 * HostRoomPresenter is built on the first getLoader call.
 */
package com.brivotec.chatroom.host;

import chatroom.host.HostRoomPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
// Creates the presenter that loads the host rooms.
public final class LoaderFactory extends Lambda<HostRoomPresenter> implements Function0<HostRoomPresenter> {
    public static final LoaderFactory INSTANCE = new LoaderFactory();

    public LoaderFactory() {
        super(0);
    }

    @Override
    public HostRoomPresenter invoke() {
        // Each call returns a new presenter.
        return new HostRoomPresenter();
    }
}
