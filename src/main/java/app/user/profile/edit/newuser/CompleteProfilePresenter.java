/*
 * Submits a new user's profile through the repository's bundle sign-in, showing loading first and
 * reporting the outcome to the view. A response counts as success only when it holds a user with
 * an id, and success also posts a Position(1) event on EventBus. The public repository field is
 * also used by UserInfoSaveListener for the avatar save step.
 */
package app.user.profile.edit.newuser;

import app.live.network.UserService;

import android.os.Bundle;

import com.simple.mvp.SafePresenter;
import d.a.error.RequestError;
import app.profile.data.Position;
import app.user.UserSession;
import app.user.repository.UserCallback;
import app.user.repository.UserRepository;

import com.brivotec.user.domain.User;
import com.brivotec.user.ui.profile.edit.newuser.CompleteProfileView;

import org.greenrobot.eventbus.EventBus;

public class CompleteProfilePresenter extends SafePresenter<CompleteProfileView> {

	public UserRepository repository;

	public CompleteProfilePresenter() {
		repository = new UserService();
	}

	public void submitProfile(User user, Bundle bundle) {
		if (!isViewAttached()) {
			return;
		}
		getView().showLoading();
		repository.signInWithBundle(user, bundle, UserSession.INSTANCE, new UserCallback() {
			@Override
			public void onComplete(RequestError err, Object rst) {
				User user = (User) rst;
				// Checked again because the view can detach while the request is in flight.
				if (!isViewAttached()) {
					return;
				}
				if (user == null || !user.hasId()) {
					getView().onUpdateFailed(err);
				} else {
					// This path saves no avatar, so empty thumb and url strings are reported.
					getView().onUpdateSuccess("", "");
					EventBus.getDefault().post(new Position(1));
				}
			}
		});
	}
}
