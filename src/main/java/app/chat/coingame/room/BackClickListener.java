/*
 * Click handler that sends any tap on its view to the coin game room activity's onBackPressed, so
 * the view acts like the system back key.
 */
package app.chat.coingame.room;

import android.view.View;

import com.brivotec.chat.list.main.coin_game.ChatCoinGameRoomActivity;

public final class BackClickListener implements View.OnClickListener {

    public final ChatCoinGameRoomActivity activity;

    public BackClickListener(ChatCoinGameRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
