/*
 * Click action for a gift banner: a one-argument Kotlin function that asks TrumpetManager's host
 * to open the chat room named in the banner data, ignoring the clicked view.
 */
package com.video.live.ui.widgets.trumpet;

import android.view.View;

import app.live.ui.anim.TrumpetHost;
import app.live.ui.anim.TrumpetManager;
import app.live.ui.anim.TrumpetQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenChatRoomAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final TrumpetQueue.BigTrumpetData data;

    public OpenChatRoomAction(TrumpetQueue.BigTrumpetData bigTrumpetData) {
        super(1);
        this.data = bigTrumpetData;
    }

    @Override
    public Unit invoke(View view) {
        String chatRoomId = data.getChatRoomId();
        boolean isEmpty = false;
        // A null or empty room id, or no registered host, makes the click do nothing; Unit is
        // returned in every case.
        if (chatRoomId == null || chatRoomId.length() == 0) {
            isEmpty = true;
        }
        if (!isEmpty) {
            TrumpetManager trumpetManager = TrumpetManager.INSTANCE;
            TrumpetHost trumpetHost = TrumpetManager.host;
            if (trumpetHost != null) {
                trumpetHost.openChatRoom(chatRoomId);
            }
        }
        return Unit.INSTANCE;
    }
}
