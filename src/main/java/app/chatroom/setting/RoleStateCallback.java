/*
 * Network callback that hands the request error and the role-state result, cast to a Map, straight
 * to the presenter's view; a result of any other non-null type fails the cast.
 */
package app.chatroom.setting;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Map;

public final class RoleStateCallback implements Callback {
    public final RoomSettingPresenter presenter;

    public RoleStateCallback(RoomSettingPresenter roomSettingPresenter) {
        this.presenter = roomSettingPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        this.presenter.getView().onFetchRoleStateComplete(requestError, (Map) result);
    }
}
