/*
 * Shows the users in a room's boss apply list. newInstance fills the room id, user list and
 * sortable flag before the fragment is shown. initWidgets builds the adapter, attaches the
 * presenter and then calls refreshData. refreshData sends the user ids to the presenter's user
 * API, with a BossUsersCallback as the handler. onDataRefresh puts results into the adapter.
 * updateUsers replaces the stored list and fetches again.
 */
package com.brivotec.chatroom.manage.boss;

import app.parser.AppUtils;

import d.a.net.parse.JsonObjectParser;

import android.os.Bundle;
import android.text.TextUtils;

import app.core.chatroom.manage.boss.BossUsersCallback;
import app.user.list.UserListAdapter;
import app.user.repository.api.UserApi;

import com.brivotec.chatroom.manage.ChatManageApplyFragment;
import com.brivotec.domain.ChatUser;
import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;

public class BossApplyFragment extends ChatManageApplyFragment implements BossApplyPresenter.BossApplyMvpView {
    public List<ChatUser> users = new ArrayList<>();
    public String roomId;
    public BossApplyPresenter presenter = new BossApplyPresenter();

    @Override
    public void initWidgets(Bundle bundle) {
        // The adapter is assigned before super.initWidgets, so the field is already set when the
        // base setup runs.
        this.adapter = new UserListAdapter(8193, this.roomId);
        this.adapter.filterType = -1;
        super.initWidgets(bundle);
        this.presenter.attach(getActivity(), this);
        // The presenter is attached before the first fetch, so the view is bound when the callback
        // is created.
        refreshData();
    }

    public final void refreshData() {
        BossApplyPresenter presenter = this.presenter;
        List<ChatUser> list = this.users;
        // With no stored users no request is sent and the adapter keeps what it shows.
        if (!AppUtils.isEmpty(list)) {
            // Comma-separated ids of the users to reload
            StringBuilder stringBuilder = new StringBuilder();
            for (ChatUser user : list) {
                // A comma goes in only once the builder holds text, so ids a and b become "a,b".
                if (!TextUtils.isEmpty(stringBuilder)) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(user.id);
            }
            presenter.repository.getApi().fetchUsers(stringBuilder.toString())
                    .enqueue(new JsonObjectParser<>(new BossUsersCallback(presenter, list), net.valnelor.parse.JsonObjectParser.INSTANCE));
        }
    }

    public static BossApplyFragment newInstance(String roomId, List<ChatUser> list, boolean sortable) {
        BossApplyFragment bossApplyFragment = new BossApplyFragment();
        bossApplyFragment.sortable = sortable;
        bossApplyFragment.users.addAll(list);
        bossApplyFragment.roomId = roomId;
        return bossApplyFragment;
    }

    @Override
    public void onDataRefresh(List<ChatUser> list) {
        this.adapter.clear();
        // This copy compiles because ChatUser is a subtype of User.
        this.adapter.addItems(new ArrayList<User>(list));
    }

    @Override
    public void updateUsers(List<User> list) {
        if (this.adapter != null) {
            // A null list is ignored, but a non-null empty list clears the adapter.
            if (list != null) {
                if (AppUtils.isEmpty(list)) {
                    this.adapter.clear();
                    this.adapter.notifyDataSetChanged();
                    return;
                }
                List<ChatUser> arrayList = new ArrayList<>();
                for (User user : list) {
                    // Null users and users without an id are dropped before conversion.
                    if (!(user == null || TextUtils.isEmpty(user.id))) {
                        arrayList.add(ChatUser.fromUser(user));
                    }
                }
                this.users = arrayList;
                // The new list is not shown directly; it is fetched again by id.
                refreshData();
            }
        }
    }
}
