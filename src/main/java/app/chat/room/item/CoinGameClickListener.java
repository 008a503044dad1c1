package app.chat.room.item;

import android.view.View;

import app.ChatRoomManager;
import app.common.util.CommonUtils;
import app.chat.stats.ChatRoomAnalytics;
import com.brivotec.domain.ChatRoom;

import java.util.ArrayList;

/**
 * Bound only to a playable room with a current game. join is fixed when the row is bound and
 * decides the analytics label and the beta flag.
 */
public final class CoinGameClickListener implements View.OnClickListener {

    public final ChatRoomViewHolder viewHolder;
    public final ChatRoom room;
    public final boolean join;

    @Override
    public final void onClick(View view) {
        ChatRoomAnalytics.logClickChatroom(this.room.roomId, "coin_game", this.room.verified, this.room.live);
        CommonUtils.sendBundleEvent("location", this.join ? "join" : "watch", "ludo_coins_click");
        // Set before the room is entered. ClearGameFlagTask resets it 500 ms later on this same
        // room, even if the holder is bound to another one by then.
        this.viewHolder.room.currentGame.beta = this.join;
        ArrayList<ChatRoom> rooms = new ArrayList<>();
        rooms.add(this.viewHolder.room);
        // The list holds exactly one room, so start index 0 is that room.
        ChatRoomManager.getInstance().requestHelper.enterFromList(view.getContext(), rooms, 0, "coin_game");
        // Reset the flag shortly after the room has been opened.
        view.postDelayed(new ClearGameFlagTask(this.viewHolder), 500L);
    }

    public CoinGameClickListener(ChatRoomViewHolder viewHolder, ChatRoom room, boolean join) {
        this.viewHolder = viewHolder;
        this.room = room;
        this.join = join;
    }
}
