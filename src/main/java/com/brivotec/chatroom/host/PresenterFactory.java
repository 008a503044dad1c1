/*
 * Zero-argument factory passed to lazyValue by HostChatRoomListFragment, so the EnterRoomPresenter
 * is created on the first getEnterPresenter call.
 */
package com.brivotec.chatroom.host;

import app.chatroom.entry.EnterRoomPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
// Creates the presenter that opens Function0 chosen room.
public final class PresenterFactory extends Lambda<EnterRoomPresenter> implements Function0<EnterRoomPresenter> {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        super(0);
    }

    @Override
    public EnterRoomPresenter invoke() {
        // Each call returns a new presenter.
        return new EnterRoomPresenter();
    }
}
