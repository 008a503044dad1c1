/*
 * Ends a password-setup request by hiding the view's loading state and reporting true only when
 * the data is Boolean true; null data gives false.
 */
package app.dialog.passcode;

import d.a.callback.Callback;
import d.a.error.RequestError;

public class PasswordSetupCallback implements Callback {
    public final RoomPasscodePresenter presenter;

    public PasswordSetupCallback(RoomPasscodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError exception, Object data) {
        Boolean success = (Boolean) data;
        presenter.getView().dimissLoading();
        presenter.getView().onSetupPwd((success != null && success));
    }
}
