/*
 * A ChatListFragment for coin game rooms, built through newInstance so its arguments carry the
 * game type and a request path. After inflation it reads gameType back from those arguments and
 * logs a show event. Each item click runs the base handling and then sends a click event. gameType
 * is what the list returns as its extra parameters.
 */
package com.brivotec.chat.list.main.coin_game;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivotec.chat.list.main.ChatListFragment;
import com.brivotec.domain.ChatRoom;

import app.parser.AppUtils;
import app.chat.stats.ChatRoomAnalytics;
import app.common.util.CommonUtils;

public class ChatCoinGameRoomFragment extends ChatListFragment {
    public String gameType;

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // Requires arguments to have been set, as newInstance does; gameType becomes null if the
        // game_type key is missing.
        this.gameType = getArguments().getString("game_type");
        ChatRoomAnalytics.logEvent("ludo_coins_show", new Bundle());
    }

    @Override
    public void onItemClick(ChatRoom chatRoom, int clickPosition) {
        super.onItemClick(chatRoom, clickPosition);
        CommonUtils.sendBundleEvent("location", "entry", "ludo_coins_click");
    }

    public static ChatCoinGameRoomFragment newInstance(String gameType) {
        // The game type is passed together with the fixed request_path value, each under its own
        // key.
        Bundle bundle = CommonUtils.newBundleTwo("game_type", gameType, "request_path", "/v1/channel/all/chatroom/game/");
        ChatCoinGameRoomFragment fragment = new ChatCoinGameRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(AppUtils.getAppContext());
    }

    @Override
    public String getExtraParams() {
        return gameType;
    }
}
