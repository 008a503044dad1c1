/*
 * Presenter for the in-room battle view; its ConfigApi serves as the ApiProvider when a PK is
 * started.
 */
package app.chat.room.battle;

import com.brivotec.chat.chatroom.battle.ChatInnerBattleView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.ConfigApi;

public class BattlePresenter extends SafePresenter<ChatInnerBattleView> {
    public ConfigApi service = new ConfigApi();
}
