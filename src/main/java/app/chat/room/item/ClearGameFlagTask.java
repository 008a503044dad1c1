/*
 * Runs after a coin-game click and clears the beta flag on the current game of the room that the
 * holder had bound when this task was built.
 */
package app.chat.room.item;

import com.brivotec.domain.ChatRoom;

public final class ClearGameFlagTask implements Runnable {

    public final ChatRoom room;

    @Override
    public final void run() {
        this.room.currentGame.beta = false;
    }

    public ClearGameFlagTask(ChatRoomViewHolder viewHolder) {
        this.room = viewHolder.room;
    }
}
