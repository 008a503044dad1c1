/*
 * Reports the outcome of a joiner-delete request to the joiner settings view, then takes the
 * loading indicator down.
 */
package app.chatroom.admin.joiner;

import app.user.repository.BooleanCallback;
import d.a.error.RequestError;

public final class JoinerDeleteCallback implements BooleanCallback {
    public final JoinerSettingPresenter presenter;

    public JoinerDeleteCallback(JoinerSettingPresenter joinerSettingPresenter) {
        this.presenter = joinerSettingPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        JoinerSettingPresenter joinerSettingPresenter = this.presenter;
        // The Boolean can be null, and it goes to the view as is, unlike the block callbacks,
        // which turn null into false.
        Boolean bool = (Boolean) result;
        joinerSettingPresenter.getView().onDeleteJoinerComplete(requestError, bool);
        // Loading is dismissed only after the view has the result, so the indicator stays up while
        // the view reacts.
        joinerSettingPresenter.getView().dimissLoading();
    }
}
