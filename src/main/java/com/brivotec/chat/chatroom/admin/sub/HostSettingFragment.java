package com.brivotec.chat.chatroom.admin.sub;

import app.chat.StringResources;
import app.chatroom.admin.role.RoleSettingPresenter;
import app.chatroom.admin.role.RoleUsersRefreshCallback;
import app.chatroom.model.RoomEntry;
import app.user.list.UserListAdapter;
import app.api.ChatroomInfoApi;
import net.valnelor.parse.JsonObjectParser;
import app.core.room.api.HostUsersCallback;
import app.chat.api2.RoomApi;

import retrofit2.Call;
public class HostSettingFragment extends RoleListTitleFragment implements RoleSettingView {
    @Override
    public void loadUsers(String roomId) {
        RoleSettingPresenter presenter = this.presenter;
        // The loading dialog is shown only while a view is attached.
        if (presenter.isViewAttached()) {
            presenter.getView().showLoading();
        }
        RoomApi api = presenter.api;
        RoleUsersRefreshCallback callback = new RoleUsersRefreshCallback(presenter);
        Call call = ((ChatroomInfoApi) api.getService()).getHosts(roomId);
        HostUsersCallback usersCallback = new HostUsersCallback(api, callback);
        // Fetches the room's hosts. The parsed JSON passes through HostUsersCallback to a callback
        // bound to the presenter.
        call.enqueue(new d.a.net.parse.JsonObjectParser<>(usersCallback, JsonObjectParser.INSTANCE));
    }

    @Override
    public int getTitleRes() {
        return StringResources.host;
    }

    /**
     * Only entries with index 2 reload the host list. AdminSettingFragment reacts to index 1.
     */
    public void onEventMainThread(RoomEntry roomEntry) {
        if (roomEntry.index == 2) {
            loadUsers(roomId);
        }
    }

    /**
     * roomId and the adapter are set as fields here, so they must be assigned before initWidgets
     * runs the first load.
     */
    public static HostSettingFragment newInstance(String roomId) {
        HostSettingFragment fragment = new HostSettingFragment();
        fragment.roomId = roomId;
        fragment.adapter = new UserListAdapter(4112, roomId);
        return fragment;
    }
}
