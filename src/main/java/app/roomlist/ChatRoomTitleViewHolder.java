/*
 * Row holder for title entries in the chat room list. It adds no binding of its own to the base
 * holder.
 */
package app.roomlist;

import android.view.View;

import com.brivotec.chatroom.room.ChatRoomViewHolder;

import app.ui.holder.ItemViewHolder;

public final class ChatRoomTitleViewHolder extends ItemViewHolder<ChatRoomViewHolder.ChatRoomTitleData> {
    public ChatRoomTitleViewHolder(View view) {
        super(view);
    }
}
