/*
 * Handles the response to saving an uploaded avatar: while the view is attached, a user with a
 * non-empty id reports success with the upload's thumb and url, and anything else reports the
 * error as a failure.
 */
package app.user.profile.edit.newuser;

import android.text.TextUtils;

import d.a.error.RequestError;
import app.upload.UploadResult;
import app.user.repository.UserCallback;

import com.brivotec.user.domain.User;

public class ProfileUpdateListener implements UserCallback {

	public final CompleteProfilePresenter presenter;
	/**
	 * Kept so its thumb and url can be handed to the view on success.
	 */
	public final UploadResult userInfo;

	public ProfileUpdateListener(CompleteProfilePresenter presenter, UploadResult userInfo) {
		this.presenter = presenter;
		this.userInfo = userInfo;
	}

	@Override
	public void onComplete(RequestError err, Object rst) {
		User user = (User) rst;
		if (!presenter.isViewAttached() || presenter.getView() == null) {
			return;
		}
		if (user == null || TextUtils.isEmpty(user.id)) {
			presenter.getView().onUpdateFailed(err);
		} else {
			presenter.getView().onUpdateSuccess(userInfo.thumb, userInfo.url);
		}
	}
}
