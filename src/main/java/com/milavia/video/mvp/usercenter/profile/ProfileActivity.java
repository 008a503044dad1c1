/*
 * Hosts a ProfileFragment for one user. The static start methods return early when the user is the
 * signed-in profile; otherwise they put the user, and optionally the last page, into the intent.
 * onPreInit reads these back, builds the fragment with an isSelf flag, and hides the fragment's
 * language setting once its activity is created.
 */
package com.milavia.video.mvp.usercenter.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.milavia.video.R;
import com.milavia.video.base.BaseActionBarActivity;
import com.milavia.video.mvp.main.MainActivity;
import com.milavia.video.mvp.usercenter.fragment.ProfileFragment;
import com.syvano.User;
import com.syvano.fragment.LoggingFragmentLifecycle;
import com.syvano.prefs.UserProfilePref;

public class ProfileActivity extends BaseActionBarActivity{

	private String lastPage = "";
	private User user;
	private ProfileFragment profileFragment;

	public static void start(Context context, User user) {
		// A null user is still launched; only a user whose uid equals the current profile's uid
		// makes this return early.
		if (null != user && TextUtils.equals(user.uid, UserProfilePref.getInstance().getCurrentProfile().uid)) {
			return;
		}

		Intent intent = new Intent(context, ProfileActivity.class);
		// Starting an activity from a non-Activity context requires the new-task flag.
		if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("key_user", user);
		context.startActivity(intent);
	}

	public static void start(Context context, User user, String lastPage) {
		if (user != null && TextUtils.equals(user.uid, UserProfilePref.getInstance().getCurrentProfile().uid)) {
			return;
		}

		Intent intent = new Intent(context, ProfileActivity.class);
		if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("key_user", user);
		intent.putExtra("last_page", lastPage);
		context.startActivity(intent);
	}

	@Override
	protected void applyStatusBarColor() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_profile;
	}

	@Override
	protected void onPreInit() {
		super.onPreInit();
		user = getIntent().getParcelableExtra("key_user");
		String stringExtra = getIntent().getStringExtra("last_page");
		if (!TextUtils.isEmpty(stringExtra)) lastPage = stringExtra;

		// isSelf ignores case, unlike the case-sensitive check in start, and is false for a null
		// user or an empty uid.
		boolean isSelf = user != null && !TextUtils.isEmpty(user.uid) && user.uid.equalsIgnoreCase(UserProfilePref.getInstance().getCurrentProfile().uid);
		profileFragment = ProfileFragment.newInstance(lastPage,user, false, isSelf);

		LoggingFragmentLifecycle fragmentLifecycle = new LoggingFragmentLifecycle<ProfileFragment>() {
			@Override
			public void onFragmentActivityCreated(ProfileFragment fragment, Context context) {
				if (fragment != null) {
					View language = fragment.findView(R.id.profile_setting_language);
					if (language != null) language.setVisibility(View.INVISIBLE);
				}
			}
		};
		profileFragment.setLifecycleListener(fragmentLifecycle);
		addFragment(R.id.profile_container, profileFragment);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A screen opened with the push flag starts MainActivity as it closes.
		if (getIntent().getBooleanExtra("key_is_from_push", false)) {
			MainActivity.start(this);
			overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent == null) return;

		if (null != profileFragment) {
			// The fragment reloads from the new intent; this activity's own user and lastPage
			// fields keep the values read in onPreInit.
			profileFragment.refreshFromIntent(intent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
