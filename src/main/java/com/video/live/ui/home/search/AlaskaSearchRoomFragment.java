/*
 * Room search results list that renders every chat room with the chat-list item layout and
 * ChatRoomViewHolder. The adapter exists from construction, initWidgets registers view type 0 on
 * it after the base setup, and createAdapter hands back that same instance.
 */
package com.video.live.ui.home.search;

import android.os.Bundle;

import com.brivotec.domain.ChatRoom;
import com.brivotec.search.SearchRoomFragment;
import com.video.mini.R;

import app.widget.adapter.MultiTypeAdapter;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import app.roomlist.ChatRoomViewHolder;

public class AlaskaSearchRoomFragment extends SearchRoomFragment {

    public MultiTypeAdapter<ChatRoom, ?> roomAdapter = new MultiTypeAdapter<>();

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        this.roomAdapter.addTypeWithLayout(0, R.layout.layout_chat_list_item, ChatRoomViewHolder.class);
    }

    @Override
    public ItemAdapter<ChatRoom, ? extends ItemViewHolder<ChatRoom>> createAdapter() {
        return this.roomAdapter;
    }
}
