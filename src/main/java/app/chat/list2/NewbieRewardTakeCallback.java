/*
 * Passes the result of taking a newbie reward, with any error, to the NewbieRewardPresenter's
 * view.
 */
package app.chat.list2;

import com.brivotec.chat.list.presenter.NewbieRewardPresenter;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public final class NewbieRewardTakeCallback implements BooleanCallback {
    public final NewbieRewardPresenter presenter;

    @Override
    public void onComplete(RequestError error, Object result) {
        // The result is cast and passed on as it is, so the view may receive a null Boolean rather
        // than false.
        this.presenter.getView().onTakeRewardComplete(error, (Boolean) result);
    }

    public NewbieRewardTakeCallback(NewbieRewardPresenter presenter) {
        this.presenter = presenter;
    }
}
