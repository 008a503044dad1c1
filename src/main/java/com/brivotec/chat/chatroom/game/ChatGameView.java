/*
 * Callbacks for game screens: a consumption-guide toggle with its JSON data, and a fetched game
 * list.
 */
package com.brivotec.chat.chatroom.game;

import com.brivotec.domain.ChatRoomGame;

import com.simple.mvp.BattleMvpView;

import java.util.List;

import org.json.JSONObject;

public interface ChatGameView extends BattleMvpView {
    void onConsumptionGuide(boolean show, JSONObject data);

    void onFetchGames(List<ChatRoomGame> list);
}
