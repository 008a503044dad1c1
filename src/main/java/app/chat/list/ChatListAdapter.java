/*
 * Creates chat room list rows whose holder and layout follow each room's sortIndex, which
 * getItemViewType returns as the view type. Types 1 to 6 pick list, card, banner, follow
 * recommendation, tab and coin game room layouts, and any other value falls back to a default room
 * row. The attached RecyclerView is marked as fixed size.
 */
package app.chat.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.domain.ChatRoom;

import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import app.chat.LayoutIds;
import app.chat.room.item.BannerViewHolder;
import app.chat.room.item.ChatRoomCardViewHolder;
import app.chat.room.item.ChatRoomListViewHolder;
import app.chat.room.item.ChatRoomViewHolder;
import app.chat.follow.rec.FollowRecPageViewHolder;

public class ChatListAdapter extends ItemAdapter<ChatRoom, ItemViewHolder<ChatRoom>> {

    @NonNull
    @Override
    public ItemViewHolder<ChatRoom> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder<ChatRoom> viewHolder;
        // Types 1 and 5 share ChatRoomListViewHolder but inflate different layouts, so the holder
        // class alone does not tell them apart.
        switch (viewType) {
            case 1:
                viewHolder = new ChatRoomListViewHolder(inflate(LayoutIds.layout_chat_list_game_item, parent));
                break;
            case 2:
                viewHolder = new ChatRoomCardViewHolder(inflate(LayoutIds.layout_chat_list_game_card_item, parent));
                break;
            case 3:
                viewHolder = new BannerViewHolder(inflate(LayoutIds.layout_chat_list_banner_item, parent));
                break;
            case 4:
                viewHolder = new FollowRecPageViewHolder(inflate(LayoutIds.layout_chat_following_rec_layout, parent));
                break;
            case 5:
                viewHolder = new ChatRoomListViewHolder(inflate(LayoutIds.layout_chat_list_game_tab_item, parent));
                break;
            case 6:
                viewHolder = new ChatRoomViewHolder(inflate(LayoutIds.layout_coin_game_room_item, parent));
                break;
            default:
                // Uses the ChatRoomViewHolder from app.roomlist, not the same-named imported class
                // that type 6 uses.
                viewHolder = new app.roomlist.ChatRoomViewHolder(inflate(LayoutIds.layout_chat_list_item, parent));
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // sortIndex doubles as the view type: a room with sortIndex 2 is shown as a card, while 0
        // or any value above 6 gets the default row.
        return getItem(position).sortIndex;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Tells the RecyclerView that adapter changes do not alter its own size, so item updates
        // need not trigger a full relayout of the list.
        recyclerView.setHasFixedSize(true);
    }
}
