package app.user.profile.edit.newuser;

import android.text.TextUtils;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.upload.UploadResult;
import app.user.UserSession;

public class UserInfoSaveListener implements Callback {

	public final CompleteProfilePresenter presenter;

	public UserInfoSaveListener(CompleteProfilePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onComplete(RequestError err, Object rst) {
		UploadResult result = (UploadResult) rst;
		// A result that arrives after the view has gone is dropped, and no success or failure is
		// reported.
		if (!presenter.isViewAttached() || presenter.getView() == null) {
			return;
		}
		// An upload without a file id counts as a failure. Otherwise the avatar is saved for the
		// current user with the thumb, url and file id.
		if (result != null && !TextUtils.isEmpty(result.id)) {
			presenter.repository.submitProfile(UserSession.INSTANCE.getCurrentUser().id,
				result.thumb,
				result.url,
				result.id,
				new ProfileUpdateListener(presenter, result));
		} else {
			presenter.getView().onUpdateFailed(null);
		}
	}
}
