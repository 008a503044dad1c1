package app.chatroom.admin.role;

import com.brivotec.chat.chatroom.admin.sub.RoleSettingView;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class RoleUsersLoadCallback implements Callback {
    public final RoleSettingPresenter presenter;

    public RoleUsersLoadCallback(RoleSettingPresenter roleSettingPresenter) {
        this.presenter = roleSettingPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        RoleSettingPresenter roleSettingPresenter = this.presenter;
        List list = (List) result;
        ((RoleSettingView) roleSettingPresenter.getView()).dimissLoading();
        ((RoleSettingView) roleSettingPresenter.getView()).onFetchRoleUsers(list);
    }
}
