/*
 * Hosts a list of room users in a RecyclerView backed by a UserListAdapter that newInstance builds
 * and seeds before the fragment is shown. initWidgets attaches that adapter once the content view
 * exists, and updateUsers later replaces its contents. The adapter is set only by newInstance, so
 * every method checks it for null before use.
 */
package com.brivotec.chat.chatroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ui.fragments.BaseFragment;
import com.syvano.list.layoutmanager.FixedLinearLayoutManager;
import com.brivotec.user.domain.User;

import app.user.list.UserListAdapter;
import app.chat.ViewIds;
import app.chat.LayoutIds;
import d.a.n1.recycler.ItemAdapter;
import app.parser.ContextUtils;

import java.util.List;

public class ChatRoomUserFragment extends BaseFragment {
    public UserListAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * The adapter is created here and not in a lifecycle callback, so a fragment built without
     * newInstance has none and shows an empty list.
     */
    public static ChatRoomUserFragment newInstance(String roomId, int type, List<User> list, int filterType) {
        ChatRoomUserFragment chatRoomUserFragment = new ChatRoomUserFragment();
        chatRoomUserFragment.adapter = new UserListAdapter(type, roomId);
        chatRoomUserFragment.adapter.filterType = filterType;
        chatRoomUserFragment.adapter.addAll(list);
        return chatRoomUserFragment;
    }

    public UserListAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_list;
    }

    public int getItemCount() {
        ItemAdapter itemAdapter = this.adapter;
        if (itemAdapter != null) {
            return itemAdapter.getItemCount();
        }
        return 0;
    }

    @Override
    public void initWidgets(Bundle bundle) {
        RecyclerView recyclerView = (RecyclerView) this.contentView.findViewById(ViewIds.recycler_view);
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new FixedLinearLayoutManager(getActivity()));
        UserListAdapter userListAdapter = this.adapter;
        if (userListAdapter != null) {
            this.recyclerView.setAdapter(userListAdapter);
        }
    }

    /**
     * Replaces the list. A null list or a missing adapter leaves it unchanged, and an empty list
     * clears it and notifies the adapter. Otherwise only users that are non-null with a non-empty
     * id are added.
     */
    public void updateUsers(List<User> list) {
        ItemAdapter itemAdapter = this.adapter;
        if (itemAdapter != null && list != null) {
            itemAdapter.clear();
            if (ContextUtils.isNotEmpty(list)) {
                for (User user : list) {
                    if (user != null && !TextUtils.isEmpty(user.id)) {
                        this.adapter.add(user);
                    }
                }
                return;
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses -1 as the filter type.
     */
    public static ChatRoomUserFragment newInstance(String roomId, int type, List<User> list) {
        return newInstance(roomId, type, list, -1);
    }
}
