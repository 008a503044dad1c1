/*
 * Shows a room's user list with pull-to-refresh and paging, loading pages through a
 * UserListPresenter. newInstance stores the room id and list type as arguments and copies the
 * first users into the users field; initAdapter reads the arguments, builds the adapter and seeds
 * it with those users. initWidgets attaches the presenter and starts a refresh, results come back
 * through onFetchUsers, and onDestroyView detaches the presenter.
 */
package com.brivotec.chat.chatroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.brivotec.ui.fragments.RefreshFragment;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.user.list.UserListAdapter;
import app.chatroom.users.UserListPresenter;
import d.a.n1.recycler.ItemAdapter;
import app.parser.ContextUtils;
import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomUserRefreshFragment extends RefreshFragment implements ChatRoomUserView {
    public UserListAdapter adapter;
    public String roomId = "";

    public List<User> users = new ArrayList();

    public UserListPresenter presenter = new UserListPresenter();

    public static ChatRoomUserRefreshFragment newInstance(String roomId, int type, List<User> list) {
        ChatRoomUserRefreshFragment chatRoomUserRefreshFragment = new ChatRoomUserRefreshFragment();
        Bundle newBundleWithInt = CommonUtils.newBundleWithInt("roomId", roomId, "type", type);
        chatRoomUserRefreshFragment.users.clear();
        chatRoomUserRefreshFragment.users.addAll(list);
        chatRoomUserRefreshFragment.setArguments(newBundleWithInt);
        return chatRoomUserRefreshFragment;
    }

    @Override
    public void doRefresh() {
        UserListAdapter userListAdapter;
        // Does nothing until initAdapter has set a non-empty roomId and the adapter; a refresh
        // always asks for page 1.
        if (!TextUtils.isEmpty(this.roomId) && (userListAdapter = this.adapter) != null) {
            this.swipeRefreshLayout.setRefreshing(true);
            this.presenter.loadUsers(this.roomId, 1);
        }
    }

    @Override
    public void doLoadMore() {
        ItemAdapter itemAdapter;
        // The next page number is the last shown user's ChatUserExtra level plus one, or 1 when
        // the list is empty; for example a last level of 3 requests 4.
        if (!TextUtils.isEmpty(this.roomId) && (itemAdapter = this.adapter) != null) {
            User user = (User) itemAdapter.last();
            this.presenter.loadUsers(this.roomId, (user != null ? user.getParcelable(ChatUserExtra.class).level : 0) + 1);
        }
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
        super.initWidgets(bundle);
        this.presenter.attach(getActivity(), this);
        doRefresh();
    }

    @Override
    public void initAdapter() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getString may return null here; the isEmpty checks in doRefresh and doLoadMore treat
            // that the same as no room.
            this.roomId = arguments.getString("roomId");
            UserListAdapter userListAdapter = new UserListAdapter(arguments.getInt("type"), this.roomId);
            this.adapter = userListAdapter;
            userListAdapter.addAll(this.users);
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.detach();
    }

    @Override
    public void onFetchUsers(List<User> list, boolean append) {
        finishRefresh();
        if (this.adapter != null) {
            // A replacing result clears the adapter and re-enables load-more first. After any
            // result, load-more stays enabled only if the page held users, so an empty page ends
            // paging.
            if (!append) {
                this.recyclerView.setLoadMoreEnabled(true);
                this.adapter.clear();
            }
            this.adapter.addAll(list);
            this.recyclerView.setLoadMoreEnabled(ContextUtils.isNotEmpty(list));
        }
    }

    public void refreshUsers() {
        doRefresh();
    }
}
