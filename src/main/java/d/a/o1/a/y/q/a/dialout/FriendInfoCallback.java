/*
 * Completion handler for a user fetch. The view receives the fetched user, or the user given at
 * construction when the result is null, and the loading indicator is dismissed afterwards. The
 * request error is not checked; only a null result triggers the fallback.
 */
package d.a.o1.a.y.q.a.dialout;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutMvpView;
import com.simple.mvp.SafePresenter;

import app.user.repository.UserCallback;

import d.a.error.RequestError;

public final class FriendInfoCallback implements UserCallback {
    public final User user;
    public final DialOutPresenter presenter;

    public FriendInfoCallback(DialOutPresenter dialOutPresenter, User user) {
        this.presenter = dialOutPresenter;
        this.user = user;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        SafePresenter safePresenter = this.presenter;
        User fallbackUser = this.user;
        User fetchedUser = (User) result;
        DialOutMvpView dialOutMvpView = (DialOutMvpView) safePresenter.getView();
        if (fetchedUser == null) {
            fetchedUser = fallbackUser;
        }
        dialOutMvpView.onFriendInfoFetched(fetchedUser);
        ((DialOutMvpView) safePresenter.getView()).dismissLoading();
    }
}
