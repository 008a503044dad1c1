package app.chat.room.item;

/**
 * Resets the beta flag that CoinGameClickListener sets on the current game just before entering
 * the room.
 */
public final class ClearGameFlagTask implements Runnable {

    public final ChatRoomViewHolder viewHolder;

    @Override
    public final void run() {
        this.viewHolder.room.currentGame.beta = false;
    }

    public ClearGameFlagTask(ChatRoomViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
