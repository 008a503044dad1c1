/*
 * Accepts a game-switch suggestion: it logs the click, leaves the current room if a
 * ChatRoomActivity is in front, then starts a quick match for the given game type tagged
 * "suggest_switch_match".
 */
package app.chatroom.gamepanel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.brivotec.chat.chatroom.game.ChatGamePresenter;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;

import app.chat.stats.ChatRoomAnalytics;
import ui.tabs.ActivityHolder;

public final class SuggestSwitchListener implements View.OnClickListener {
    public final String gameType;

    @Override
    public final void onClick(View view) {
        String gameType = this.gameType;
        ChatRoomAnalytics.logEvent("suggest_switch_click", new Bundle());
        ChatGamePresenter chatGamePresenter = GameLauncher.gamePresenter;
        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        // Any other current activity, or none, skips leaving and only starts the match.
        if (activity instanceof ChatRoomActivity) {
            ((ChatRoomActivity) activity).leaveRoom();
        }
        GameLauncher.quickMatch(gameType, "suggest_switch_match");
    }

    public SuggestSwitchListener(String gameType) {
        this.gameType = gameType;
    }
}
