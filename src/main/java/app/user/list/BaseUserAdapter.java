/*
 * Seat card adapter: rows use the game-mode seat layout, a card's online flag switches its view
 * type, and helpers set flags, find users by id, refresh rows and add empty cards.
 */
package app.user.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.user.domain.User;

import app.chat.LayoutIds;
import app.room.seat.SeatBaseHolder;
import app.social.UserCard;
import d.a.n1.recycler.ItemAdapter;

public class BaseUserAdapter extends ItemAdapter<UserCard, SeatBaseHolder> {
    protected static final int VIEW_TYPE_ONLINE = 0x457;
    protected static final int MAX_USER_COUNT = 8;

    /**
     * When positive, becomes the avatar size of each new holder; zero or less leaves avatarSize
     * untouched.
     */
    public int viewType;

    @NonNull
    @Override
    public SeatBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createGameViewHolder(parent, viewType);
    }

    @NonNull
    public SeatBaseHolder createGameViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(LayoutIds.item_seat_user_game_mode, parent);
        SeatBaseHolder holder = new SeatBaseHolder(view);
        if (this.viewType > 0) {
            holder.avatarSize = this.viewType;
        }
        return holder;
    }

    @Deprecated
    @Override
    public void clear() {
        super.clear();
    }

    public void setSeatFlags(boolean online, boolean invited) {
        // Sets the same flags on every card, placeholders included, without notifying the adapter;
        // call refreshItems afterwards to redraw.
        for (UserCard seat : items) {
            seat.online = online;
            seat.invited = invited;
        }
    }

    public int indexOfUser(User user) {
        return user != null ? indexOfUserId(user.id) : -1;
    }

    public int indexOfUserId(String userId) {
        for (int i = 0; i < items.size(); i++) {
            // Cards without a user are skipped and the first match wins; -1 means no match or,
            // from indexOfUser, a null user.
            if (items.get(i).user != null && items.get(i).user.id.equals(userId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        UserCard userCard = this.getItem(position);
        return userCard.online ? VIEW_TYPE_ONLINE : super.getItemViewType(position);
    }

    public void refreshItems() {
        for (int i = 0; i < items.size(); i++) {
            notifyItemChanged(i, getItem(i));
        }
    }

    public void fillPlaceholders() {
        // Appends MAX_USER_COUNT empty cards after any existing ones without clearing or
        // notifying, so a list of 3 becomes 11.
        for (int i = 0; i < MAX_USER_COUNT; i++) {
            this.items.add(new UserCard(null));
        }
    }
}
