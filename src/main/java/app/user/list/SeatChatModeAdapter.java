/*
 * Chat-mode seat adapter: both creation paths inflate the chat-mode seat layout and give online
 * cards a TeamSeatHolder and others a SeatInfoHolder, without applying the avatar size that the
 * base adapter sets.
 */
package app.user.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.LayoutIds;
import app.room.seat.SeatBaseHolder;
import app.room.seat.SeatInfoHolder;
import app.room.seat.TeamSeatHolder;

public class SeatChatModeAdapter extends BaseUserAdapter {

    @NonNull
    @Override
    public SeatBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(LayoutIds.item_seat_user_chat_mode, parent);
        // VIEW_TYPE_ONLINE arrives from getItemViewType whenever a card's online flag is true.
        if (viewType == VIEW_TYPE_ONLINE) {
            return new TeamSeatHolder(view);
        }
        return new SeatInfoHolder(view);
    }

    @NonNull
    @Override
    public SeatBaseHolder createGameViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(LayoutIds.item_seat_user_chat_mode, parent);
        if (viewType == VIEW_TYPE_ONLINE) {
            return new TeamSeatHolder(view);
        }
        return new SeatInfoHolder(view);
    }
}
