/*
 * Shows a room's user list in a pull-to-refresh list. newInstance keeps the initial users on the
 * instance and puts the room id and list type in the arguments, and initAdapter builds the adapter
 * from both. Loads go through UserListPresenter, which is attached in initWidgets, detached in
 * onDestroyView and answers in onFetchUsers. doRefresh and doLoadMore do nothing until initAdapter
 * has set a non-empty room id and the adapter.
 */
package com.brivotec.chat.chatroom.fragment;

import app.parser.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;

import app.chatroom.users.UserListPresenter;
import app.user.list.UserListAdapter;

import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;

public class AlaskaOnlineUserFragment extends ChatRoomUserRefreshFragment {
    public UserListAdapter adapter;
    public String roomId = "";
    /**
     * Seed list copied in newInstance; it reaches the screen only when initAdapter adds it to the
     * adapter.
     */
    public List<User> users = new ArrayList<>();
    public UserListPresenter presenter = new UserListPresenter();

    public static AlaskaOnlineUserFragment newInstance(String roomId, int type, List<User> chatUserList) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putInt("type", type);
        AlaskaOnlineUserFragment fragment = new AlaskaOnlineUserFragment();
        fragment.users.clear();
        fragment.users.addAll(chatUserList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void doRefresh() {
        if (TextUtils.isEmpty(this.roomId) || this.adapter == null) {
            return;
        }
        this.swipeRefreshLayout.setRefreshing(true);
        this.presenter.loadUsers(this.roomId, 1);
    }

    @Override
    public void doLoadMore() {
        if (TextUtils.isEmpty(this.roomId) || this.adapter == null) {
            return;
        }
        // The next page key is one past the last row's ChatUserExtra level: a last user at level 3
        // requests 4, and with no rows it falls back to 1, the same key doRefresh uses.
        User lastUser = this.adapter.last();
        this.presenter.loadUsers(this.roomId, lastUser != null ? 1 + lastUser.getParcelable(ChatUserExtra.class).level : 1);
    }

    @Override
    public int getItemCount() {
        if (this.adapter != null) {
            return this.adapter.getItemCount();
        }
        return 0;
    }

    @Override
    public void initWidgets(Bundle widgetsBundle) {
        super.initWidgets(widgetsBundle);
        this.presenter.attach(getActivity(), this);
        doRefresh();
    }

    @Override
    public void initAdapter() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.roomId = bundle.getString("roomId");
            this.adapter = new UserListAdapter(bundle.getInt("type"), this.roomId);
            this.adapter.addAll(this.users);
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.detach();
    }

    @Override
    public void onFetchUsers(List<User> users, boolean pulledFromZero) {
        finishRefresh();
        if (this.adapter != null) {
            // A false pulledFromZero clears the rows so the batch replaces them; true appends the
            // batch to what is shown.
            if (!pulledFromZero) {
                this.recyclerView.setLoadMoreEnabled(true);
                this.adapter.clear();
            }
            this.adapter.addAll(users);
            // Load more stays on only while a batch brings users, so an empty batch stops further
            // paging.
            this.recyclerView.setLoadMoreEnabled(AppUtils.isNotEmpty(users));
        }
    }

    @Override
    public void refreshUsers() {
        doRefresh();
    }
}
