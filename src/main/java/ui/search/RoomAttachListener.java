/*
 * When a row of the room search list is attached to the window, this calls playPkAnimation on it
 * if its holder is a ChatRoomViewHolder2. Other holders are left alone.
 */
package ui.search;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.search.SearchRoomFragment;

import app.chat.scan.ChildAttachListener;
import app.chat.room.item.ChatRoomViewHolder2;

public class RoomAttachListener extends ChildAttachListener {

    public final SearchRoomFragment fragment;

    public RoomAttachListener(SearchRoomFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View child) {
        // The holder is looked up in the fragment's RecyclerView, so the child must be a direct
        // child of that list or the lookup throws.
        RecyclerView.ViewHolder holder = fragment.recyclerView.getChildViewHolder(child);
        if (holder instanceof ChatRoomViewHolder2) {
            ChatRoomViewHolder2 roomHolder = (ChatRoomViewHolder2) holder;
            roomHolder.playPkAnimation();
        }
    }
}
