/*
 * Game view whose consumption-guide callback throws NullPointerException; game-list callbacks keep
 * the inherited no-op.
 */
package com.brivotec.chat.chatroom.game;

import org.json.JSONObject;

public class ChatGameObserver$1 extends ChatGamePresenter.SimpleChatGameView {
    @Override
    public void onConsumptionGuide(boolean show, JSONObject data) {
        throw null;
    }
}
