/*
 * Base for room role lists. On widget setup it creates and attaches a fresh presenter, registers
 * for bus events and calls the subclass's loadUsers with the stored room id. Fetched users go to
 * updateUsers, and onDestroyView detaches the presenter and unregisters. Loading uses a progress
 * dialog that is shown at most once at a time.
 */
package com.brivotec.chat.chatroom.admin.sub;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.StringRes;

import com.brivotec.chat.chatroom.fragment.ChatRoomUserFragment;
import com.brivotec.user.domain.User;

import app.chatroom.admin.role.RoleSettingPresenter;
import app.parser.AppUtils;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
public abstract class RoleListTitleFragment extends ChatRoomUserFragment implements RoleSettingView {
    public RoleSettingPresenter presenter;
    public ProgressDialog loadingDialog;
    public String roomId = "";

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        // The presenter must exist before loadUsers runs, since subclasses read this.presenter and
        // its api there.
        presenter = new RoleSettingPresenter();
        presenter.attach(getActivity(), this);
        EventBus.getDefault().register(this);
        loadUsers(roomId);
    }

    public abstract void loadUsers(String roomId);

    @StringRes
    public abstract int getTitleRes();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        // Returns early while a dialog is already showing or the host is finishing, so repeated
        // calls do not stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        loadingDialog = new ProgressDialog(getActivity());
        AppUtils.showDialog(loadingDialog);
    }

    @Override
    public void dimissLoading() {
        // Null check covers a dismiss that arrives before any showLoading call.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onFetchRoleUsers(List<User> users) {
        updateUsers(users);
    }
}
