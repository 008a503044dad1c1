/*
 * Screen that lists coin game rooms for one game type under a title taken from the route. initView
 * first lets ARouter inject the routed extras, then wires the back button and title. It adds a
 * ChatCoinGameRoomFragment to the container only when no fragment is restored there. The item view
 * type and page position are set on every call, on a new or a restored fragment alike.
 */
package com.brivotec.chat.list.main.coin_game;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivotec.chat.list.main.ChatListFragment;
import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chat.coingame.room.BackClickListener;
import app.parser.AppUtils;

import java.net.URLDecoder;

import com.alibaba.android.arouter.launcher.ARouter;
/**
 * 金币游戏房间
 */
@Route(path = "/chat/room/coin/game")
public class ChatCoinGameRoomActivity extends BaseAppCompatActivity {
    @Autowired(name = "game_title")
    public String gameTitle = "";
    @Autowired(name = "game_type")
    public String gameType = "";

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_chat_coin_game_room;
    }

    @Override
    public void applyStatusBar() {
        AppUtils.setStatusBarColor(this, Color.parseColor("#4D85D6"));
    }

    @Override
    public void initView() {
        // Must run before gameTitle and gameType are read below; it copies the game_title and
        // game_type extras into them, leaving empty strings when they are absent.
        ARouter.getInstance().inject(this);

        findViewById(ViewIds.btn_back).setOnClickListener(new BackClickListener(this));
        TextView tvTitle = findViewById(ViewIds.tv_title);
        // Only a non-empty title goes through URL decoding, so an empty or null title is set as
        // is.
        tvTitle.setText(TextUtils.isEmpty(gameTitle) ? gameTitle : URLDecoder.decode(gameTitle));
        // A fragment restored with the activity is reused, so the container holds one list.
        ChatListFragment fragment = (ChatListFragment) getSupportFragmentManager().findFragmentById(ViewIds.container);
        if (fragment == null) {
            fragment = ChatCoinGameRoomFragment.newInstance(gameType);
            getSupportFragmentManager().beginTransaction().add(ViewIds.container, fragment).commitAllowingStateLoss();
        }
        // Applied after the add as well as on reuse, so a restored fragment is configured the same
        // way as a new one.
        fragment.setItemViewType(6);
        fragment.setPagePosition("coin_game");
    }
}
