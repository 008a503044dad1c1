/*
 * Supports the profile screen: it uploads an avatar and then saves its URL, reports a user,
 * fetches a profile, re-registers by phone, and logs out. It wraps a RegisterPresenter attached to
 * the same context and view, so attach and detach are passed on to it. The network callbacks check
 * isReady() and a non-null view before touching the UI, so a late result is dropped.
 */
package com.milavia.video.mvp.usercenter.profile;

import android.content.Context;
import android.net.Uri;

import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.base.BasePresenter;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.utils.ToastUtils;
import com.simple.database.DatabaseHelper;
import com.syvano.Profile;
import com.syvano.UploadResult;
import com.syvano.User;
import com.syvano.callbacks.BooleanCallback;
import com.syvano.callbacks.ProgressCallback;
import com.syvano.db.table.FeedTable;
import com.syvano.db.table.UserTable;
import com.syvano.gallery.model.UserPosition;
import com.syvano.prefs.UserProfilePref;
import com.syvano.register.RegisterPresenter;
import com.syvano.remote.MediaRepository;
import com.syvano.remote.UserApi;
import com.syvano.tracking.impression.ImpressionDao;
import com.syvano.tracking.log.LogDao;

import java.io.File;

import de.greenrobot.event.EventBus;

public class ProfilePresenter extends BasePresenter<ProfileView> {

	private RegisterPresenter registerPresenter = new RegisterPresenter();
	private UserApi userApi = new UserApi();

	@Override
	public void detach() {
		super.detach();
		registerPresenter.detach();
	}

	@Override
	public void attach(Context context, ProfileView view) {
		super.attach(context, view);
		registerPresenter.attach(context, view);
	}

	public void uploadAvatar(Uri uri) {
		// In EditProfileActivity, showError opens the progress dialog that onAvatarUploaded closes.
		if (getView() != null) getView().showError();
		MediaRepository mediaRepository = new MediaRepository();
		// This takes two steps: the upload returns a URL and an id, then updateAvatar records
		// them. onAvatarUploaded fires only when both succeed; a missing URL, or a false or null
		// answer, ends in dismissLoading.
		mediaRepository.uploadFile("avatar", new File(uri.getPath()), new ProgressCallback() {
			@Override
			public void onProgress(int progress) {
			}

			@Override
			public void onResult(ApiError error, final UploadResult result) {
				if (!isReady())
					return;

				if (getView() == null)
					return;

				if (result == null || !result.hasUrl()) {
					getView().dismissLoading();
				} else {
					userApi.updateAvatar(result.url, result.id, new BooleanCallback() {
						@Override
						public void onResult(ApiError error, Boolean value) {
							if (getView() == null)
								return;
							if (value != null && value) {
								getView().onAvatarUploaded(result.url);
							} else {
								getView().dismissLoading();
							}
						}
					});
				}
			}
		});
	}

	public void reportUser(User user, String reason, String desc) {
		if (user == null) return;

		// Failures are silent; the toast appears only when there is no error and the presenter is
		// still ready.
		userApi.reportUser(user.uid, reason, desc, (error, data) -> {
			if (!isReady()) return;
			if (error != null) return;
			ToastUtils.show(AlaskaApp.getInstance(), R.string.user_profile_reported);
		});
	}

	public void loadProfile(String uid) {
		userApi.loadProfile(uid, new ResultCallback<Profile>() {
			@Override
			public void onResult(ApiError error, Profile data) {
				if (!isReady() || getView() == null) {
					return;
				}

				// A null or invalid profile is dropped without telling the view.
				if (data == null || !data.isValid()) {
					return;
				}

				getView().onProfileRefreshed(data);
			}
		});
	}

	public void refresh() {
		// Results arrive through the same ProfileView, because the wrapped presenter was attached
		// with it.
		registerPresenter.registerByPhone(UserProfilePref.getInstance().getLanguageSetting());
	}

	public void logout() {
		// Local state is cleared whether or not a view is attached: the stored profiles and the
		// feed, user, log and impression tables. Only a ready presenter then posts the position
		// event and stops the view's loading.
		UserProfilePref.getInstance().clearProfiles();
		DatabaseHelper.createQuery(FeedTable.class).delete();
		DatabaseHelper.createQuery(UserTable.class).delete();
		DatabaseHelper.createQuery(LogDao.class).delete();
		DatabaseHelper.createQuery(ImpressionDao.class).delete();
		if (isReady()) {
			EventBus.getDefault().post(new UserPosition(3));
			getView().onStopLoading();
		}
	}
}
