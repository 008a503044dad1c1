/*
 * Profile screen callbacks: avatar upload, profile refresh and loading-end events, added to the
 * feed and registration callbacks.
 */
package com.milavia.video.mvp.usercenter.profile;

import com.syvano.Profile;
import com.syvano.mvp.FeedView;
import com.syvano.register.RegisterView;

public interface ProfileView extends FeedView,RegisterView {
	void onAvatarUploaded(String url);
	void onProfileRefreshed(Profile profile);
	void dismissLoading();
	void onStopLoading();
}
