/*
 * Shows a room's member list under a title and removes a member when a matching seat event arrives
 * on the main thread. newInstance sets the room id and list adapter. onViewCreated creates and
 * attaches the joiner presenter, and onDestroyView detaches it, so removals only work while the
 * view exists. Members are loaded through the inherited role presenter, while removal goes through
 * the joiner presenter's API; onDeleteJoinerComplete then drops the row saved in position.
 */
package com.brivotec.chat.chatroom.admin.sub.join;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.StringResources;
import app.chatroom.admin.role.RoleSettingPresenter;
import app.chatroom.admin.role.RoleUsersLoadCallback;
import app.chatroom.admin.joiner.JoinerDeleteCallback;
import app.chatroom.admin.joiner.JoinerSettingPresenter;
import app.chatroom.model.RoomSeatInfo;
import app.user.list.UserListAdapter;
import app.api.SettleApi;
import d.a.net.ApiProvider;
import d.a.error.RequestError;
import net.valnelor.parse.StatusParser;
import app.util2.ToastUtils;
import app.common.util.CommonUtils;
import com.brivotec.chat.chatroom.admin.sub.RoleListTitleFragment;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinerSettingFragment extends RoleListTitleFragment implements JoinerSettingMvpView {

    /**
     * Row index of the latest removal request, read later by onDeleteJoinerComplete.
     */
    public int position;
    public JoinerSettingPresenter joinerPresenter;

    public static JoinerSettingFragment newInstance(String roomId) {
        JoinerSettingFragment fragment = new JoinerSettingFragment();
        fragment.roomId = roomId;
        fragment.adapter = new UserListAdapter(4115, roomId);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        joinerPresenter = new JoinerSettingPresenter();
        joinerPresenter.attach(getContext(), this);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        if (loadingDialog != null) {
            // Lets the loading dialog be closed by tapping outside it, so a slow request does not
            // hold the screen.
            loadingDialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public int getTitleRes() {
        return StringResources.members;
    }

    @Override
    public void loadUsers(String roomId) {
        // Uses the role presenter inherited from the parent, not joinerPresenter; loading is shown
        // first and the result goes to a RoleUsersLoadCallback built on that presenter.
        RoleSettingPresenter presenter = this.presenter;
        presenter.getMvpView().showLoading();
        presenter.userApi.fetchRoleUsers(roomId, new RoleUsersLoadCallback(presenter));
    }

    @Override
    public void onDeleteJoinerComplete(RequestError e, boolean ok) {
        // On success the row at the stored position is removed and the whole list redrawn; on
        // failure a toast is shown only while the fragment still has a context, since getResources
        // needs one.
        if (ok) {
            adapter.removeAt(position);
            adapter.notifyDataSetChanged();
        } else if (getContext() != null){
            ToastUtils.showToast(getContext(), getResources().getString(StringResources.delete_failed), 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomSeatInfo seatInfo) {
        // Acts only for seat index 11 with a seat user that has an id; every other seat event is
        // ignored.
        if (seatInfo.seatIndex == 11 && seatInfo.seatUser != null && seatInfo.seatUser.hasId()) {
            CommonUtils.sendEvent("room_id", this.roomId, "apply_user", seatInfo.seatUser.id, "join_room_remove");
            // The row to drop on success comes from roomIndex and is kept in a field because the
            // delete result arrives later.
            this.position = seatInfo.roomIndex;
            JoinerSettingPresenter joinerPresenter = this.joinerPresenter;
            String roomId = this.roomId;
            String userId = seatInfo.seatUser.id;
            // Needs joinerPresenter, so this only works between onViewCreated and onDestroyView.
            joinerPresenter.getMvpView().showLoading();
            ApiProvider apiProvider = joinerPresenter.joinerApi;
            JoinerDeleteCallback callback = new JoinerDeleteCallback(joinerPresenter);
            ((SettleApi) apiProvider.getService()).removeSettleUser(roomId, userId)
                    .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, StatusParser.INSTANCE));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        joinerPresenter.detach();
    }
}
