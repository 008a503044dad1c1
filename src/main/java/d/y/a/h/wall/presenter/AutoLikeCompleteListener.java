/*
 * Handles the reply to an auto-like request for one user. It hides the loading state on the
 * presenter's view, then reports either success for that user or a no-network failure.
 */
package d.y.a.h.wall.presenter;

import com.brivotec.user.domain.User;
import com.video.live.ui.wall.presenter.AutoLikePresenter;
import com.video.mini.R;

import app.model2.UserHolder;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class AutoLikeCompleteListener implements Callback {

    public final AutoLikePresenter presenter;
    public final User user;

    public AutoLikeCompleteListener(AutoLikePresenter presenter, User user) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public final void onComplete(RequestError requestError, Object object) {
        UserHolder result = (UserHolder) object;
        // A presenter never attached (the chat screen's) has no view to report to.
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().dimissLoading();
        // Success needs both no error and a non-null result. A result without a user only
        // dismisses loading and reports nothing, while an error or a null result reports the
        // no_network message.
        if (requestError == null && result != null) {
            if (result.hasUser()) {
                presenter.getView().onAutoLikeSuccess(this.user);
            }
        } else {
            presenter.getView()
                    .onAutoLikeFailure(presenter.getContext().getString(R.string.no_network));
        }
    }
}
