/*
 * Delayed delivery of a matched User: UserFetchCallback posts it, and when run it hands the user
 * to the presenter's view via onDataFetched, reading the view only at that moment.
 */
package app.match;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.match.BaseMatchPresenter;
import com.simple.mvp.SafePresenter;

public final class UserDeliveryRunnable implements Runnable {
    public final UserMatchPresenter presenter;
    public final User user;

    @Override
    public final void run() {
        SafePresenter safePresenter = presenter;
        ((BaseMatchPresenter.BaseMatchMvpView) safePresenter.getView()).onDataFetched(user);
    }

    public UserDeliveryRunnable(UserMatchPresenter userMatchPresenter, User user) {
        this.presenter = userMatchPresenter;
        this.user = user;
    }
}
