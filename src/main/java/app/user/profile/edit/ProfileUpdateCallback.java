/*
 * Completion handler for EditUserPresenter's profile update that always hides loading first and
 * then branches on the returned user.
 */
package app.user.profile.edit;

import com.brivotec.user.domain.User;

import d.a.error.RequestError;
import app.profile.data.Position;
import app.user.repository.UserCallback;

import org.greenrobot.eventbus.EventBus;
public final class ProfileUpdateCallback implements UserCallback {

    public final EditUserPresenter presenter;

    public ProfileUpdateCallback(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        EditUserPresenter presenter = this.presenter;
        User user = (User) data;
        presenter.getView().dimissLoading();
        // Success needs a non-null user with an id; a null user or one without an id sends the
        // request error to the view's failure method.
        if (user != null && user.hasId()) {
            presenter.getView().onUpdateUserProfileSuccess();
            // Success also posts a Position(1) through EventBus.getDefault().
            EventBus.getDefault().post(new Position(1));
        } else {
            presenter.getView().onUpdateUserProfileFailed(error);
        }

    }
}
