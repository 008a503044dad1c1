/*
 * Delivers a loaded list of role users to the role settings view once a load request finishes.
 */
package app.chatroom.admin.role;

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
        // The indicator is dismissed before the list arrives, and the error argument never reaches
        // the view, so a failed request hands over whatever result holds, possibly null.
        roleSettingPresenter.getView().dimissLoading();
        roleSettingPresenter.getView().onFetchRoleUsers(list);
    }
}
