/*
 * Checks the match response for a usable User: one with an id is delivered to the view 2000 ms
 * later, and anything else fails at once.
 */
package app.match;

import com.brivotec.user.domain.User;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class UserFetchCallback implements Callback {
    public final UserMatchPresenter presenter;

    @Override
    public final void onComplete(RequestError requestError, Object object) {
        UserMatchPresenter presenter = this.presenter;
        User user = (User) object;
        // A null user and a user without an id are both failures; requestError itself is not read.
        if (user != null && user.hasId()) {
            // Hand the matched user to the view after a short delay
            presenter.handler.postDelayed(new UserDeliveryRunnable(presenter, user), 2000L);
        } else {
            presenter.getView().onFetchFailed();
        }
    }

    public UserFetchCallback(UserMatchPresenter userMatchPresenter) {
        this.presenter = userMatchPresenter;
    }
}
