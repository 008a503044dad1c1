/*
 * Lists a room's admins in the role list. loadUsers shows loading through the presenter's view,
 * fetches the admins for the room and routes the parsed JSON through RoomInfoCallbackAlt to a
 * retry callback built from the presenter. A RoomEntry event with index 1 reloads the list.
 */
package com.brivotec.chat.chatroom.admin.sub;

import app.chat.StringResources;
import app.chatroom.admin.role.RoleSettingPresenter;
import app.chatroom.admin.role.RoleUsersRetryCallback;
import app.chatroom.model.RoomEntry;
import app.user.list.UserListAdapter;
import net.valnelor.parse.JsonObjectParser;
import app.chat.api2.RoomApi;
import app.chat.api2.RoomInfoCallbackAlt;

import retrofit2.Call;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class AdminSettingFragment extends RoleListTitleFragment implements RoleSettingView {
    @Override
    public void loadUsers(String roomId) {
        RoleSettingPresenter presenter = this.presenter;
        // getView is used only while a view is attached, so a detached presenter skips the loading
        // indicator but still fetches.
        if (presenter.isViewAttached()) {
            presenter.getView().showLoading();
        }
        RoomApi api = presenter.api;
        RoleUsersRetryCallback callback = new RoleUsersRetryCallback(presenter);
        Call call = api.getService().getAdmins(roomId);
        RoomInfoCallbackAlt usersCallback = new RoomInfoCallbackAlt(api, callback);
        call.enqueue(new d.a.net.parse.JsonObjectParser<>(usersCallback, JsonObjectParser.INSTANCE));
    }

    @Override
    public int getTitleRes() {
        return StringResources.admin;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomEntry roomEntry) {
        // Index 1 belongs to this list; the host list reacts to index 2, and other indexes are
        // ignored.
        if (roomEntry.index == 1) {
            loadUsers(roomId);
        }
    }

    /**
     * The room id and adapter are set on fields before the base initWidgets calls loadUsers with
     * that id, so each instance lists users for one room.
     */
    public static AdminSettingFragment newInstance(String roomId) {
        AdminSettingFragment fragment = new AdminSettingFragment();
        fragment.roomId = roomId;
        fragment.adapter = new UserListAdapter(4102, roomId);
        return fragment;
    }
}
