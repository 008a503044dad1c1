/*
 * Lists a room's hosts in the role list, following the admin list but calling getHosts and binding
 * a refresh callback instead of a retry one. Loading is shown through the presenter only while its
 * view is attached. A RoomEntry event whose index is 2 reloads the hosts for the stored room id.
 */
package com.brivotec.chat.chatroom.admin.sub;

import app.chat.StringResources;
import app.chatroom.admin.role.RoleSettingPresenter;
import app.chatroom.admin.role.RoleUsersRefreshCallback;
import app.chatroom.model.RoomEntry;
import app.user.list.UserListAdapter;
import net.valnelor.parse.JsonObjectParser;
import app.chat.api2.RoomInfoCallbackAlt;
import app.chat.api2.RoomApi;

import retrofit2.Call;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class HostSettingFragment extends RoleListTitleFragment implements RoleSettingView {
    @Override
    public void loadUsers(String roomId) {
        RoleSettingPresenter presenter = this.presenter;
        if (presenter.isViewAttached()) {
            presenter.getView().showLoading();
        }
        RoomApi api = presenter.api;
        RoleUsersRefreshCallback callback = new RoleUsersRefreshCallback(presenter);
        Call call = api.getService().getHosts(roomId);
        RoomInfoCallbackAlt usersCallback = new RoomInfoCallbackAlt(api, callback);
        // Fetches the room's hosts. The parsed JSON passes through RoomInfoCallbackAlt to a callback
        // bound to the presenter.
        call.enqueue(new d.a.net.parse.JsonObjectParser<>(usersCallback, JsonObjectParser.INSTANCE));
    }

    @Override
    public int getTitleRes() {
        return StringResources.host;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomEntry roomEntry) {
        // Only index 2 reloads this list; index 1 belongs to the admin list.
        if (roomEntry.index == 2) {
            loadUsers(roomId);
        }
    }

    /**
     * Fields are set before attachment because the base initWidgets calls loadUsers with this
     * roomId; without newInstance it stays the base default, the empty string.
     */
    public static HostSettingFragment newInstance(String roomId) {
        HostSettingFragment fragment = new HostSettingFragment();
        fragment.roomId = roomId;
        fragment.adapter = new UserListAdapter(4112, roomId);
        return fragment;
    }
}
