/*
 * Base profile screen for a User, shared by subclasses that supply onRecharge. The user and the
 * source arrive through setUser/setSource or the saved bundle, and initWidgets reads them and
 * closes the activity if no user is found. It then decides whether the profile is the signed-in
 * user's own, which sets the analytics event and which buttons are visible. It binds the views and
 * click handlers, registers with EventBus, and starts a profile fetch through ProfilePresenter.
 * Follow toggling goes through FollowPresenter, which holds a weak reference back to this
 * fragment, and update(boolean) restyles both follow buttons. onDestroyView detaches both
 * presenters and unregisters from EventBus.
 */
package com.brivotec.user.ui.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.domain.User;
import com.brivotec.user.ui.profile.edit.EditProfileActivity;
import com.brivotec.user.ui.profile.users.UsersActivity;

import app.common.util.CommonUtils;
import app.event.Analytics;
import app.follow.widget.FollowStateListener;
import app.parser.AppUtils;
import app.profile.data.Position;
import app.user.DrawableIds;
import app.user.Ids;
import app.user.Layouts;
import app.user.StringResources;
import app.user.UserSession;
import app.user.profile.BackClickListener;
import app.user.profile.ProfileFetchCallback;
import app.user.profile.ProfilePresenter;
import app.user.profile.follow.FollowPresenter;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import java.lang.ref.WeakReference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public abstract class BaseProfileFragment extends BaseFragment implements ProfileMvpView, FollowStateListener {
	public static final String SOURCE = "source";
	public TextDrawableView userNameView;
	public TextView userDescView;
	public ImageView navBackButton;
	public ImageView toolbarSettingButton;
	public TextView toolbarFollowButton;
	public CircleImageView userAvatarView;
	public CircleImageView navAvatarView;
	public TextView levelView;
	public TextDrawableView followButton;
	public TextDrawableView rechargeButton;
	public TextView postsCountView;
	public TextView followersCountView;
	public TextView followingCountView;
	public TextView toolbarUserNameView;
	public AppBarLayout appBarLayout;
	public CollapsingToolbarLayout collapsingToolbar;
	public ProgressDialog loadingDialog;
	public User user;
	public boolean isSelf;
	public String source;
	public FollowPresenter presenter;
	/**
	 * Created with the fragment, so it is non-null in onDestroyView even when initWidgets returned
	 * early.
	 */
	public ProfilePresenter profileHelper = new ProfilePresenter();

	/**
	 * One shared bundle that collects both the user and the source, so each setter call keeps the
	 * other's value when the bundle is set as the arguments.
	 */
	public Bundle pendingArguments = new Bundle();

	public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
		@Override
		public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
			// The factor is only logged. Visibility depends on exact full collapse alone, so
			// partial scrolling never shows the toolbar avatar.
			float factor = Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange();
			Log.e("", "### onOffsetChanged : i = " + verticalOffset + ", getTotalScrollRange : " + appBarLayout.getTotalScrollRange() + ", scale factor : " + factor);
			// Toolbar avatar and name appear only at full collapse, e.g. range 300 and verticalOffset = -300.
			if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
				showCollapsedToolbar();
			} else {
				hideCollapsedToolbar();
			}
		}

	}

	/**
	 * The toolbar follow button is shown only here and only for other users' profiles; the toolbar
	 * avatar is loaded again on each full collapse.
	 */
	public void showCollapsedToolbar() {
		navAvatarView.setVisibility(View.VISIBLE);
		toolbarUserNameView.setVisibility(View.VISIBLE);
		toolbarSettingButton.setVisibility(isSelf ? View.VISIBLE : View.GONE);
		toolbarFollowButton.setVisibility(isSelf ? View.GONE : View.VISIBLE);
		followButton.setVisibility(isSelf ? View.GONE : View.VISIBLE);

		if (user != null && !TextUtils.isEmpty(user.avatar)) {
			Glide.with(this).load(user.avatar).into(navAvatarView);
		}
	}

	public void hideCollapsedToolbar() {
		navAvatarView.setVisibility(View.GONE);
		toolbarUserNameView.setVisibility(View.GONE);
		toolbarSettingButton.setVisibility(isSelf ? View.VISIBLE : View.GONE);

		toolbarFollowButton.setVisibility(View.GONE);
		followButton.setVisibility(isSelf ? View.GONE : View.VISIBLE);
	}

	@Override
	public void initWidgets(Bundle bundle) {
		// A user set through setUser takes priority; the bundle is only a fallback.
		if (user == null && bundle != null) {
			user = bundle.getParcelable("profileUserKey");
		}
		// Everything below dereferences the user, so with no user the activity is closed before
		// any view is bound.
		if ((user != null) == false) {
			ToastUtils.showLong(getActivity().getApplicationContext(), StringResources.can_not_get_profile);
			getActivity().finish();
			return;
		}

		if (TextUtils.isEmpty(source) && bundle != null) {
			source = bundle.getString(SOURCE);
		}
		// isSelf decides which analytics event is logged here and which buttons are shown in this
		// method and in the toolbar handlers.
		isSelf = UserSession.INSTANCE.getCurrentUser().equals(user);
		if (isSelf) {
			Bundle eventBundle = new Bundle();
			eventBundle.putString(SOURCE, source);
			AppUtils.logEvent("click_personal_page", eventBundle);
		} else {
			Bundle eventBundle = new Bundle();
			eventBundle.putString(SOURCE, source);
			AppUtils.logEvent("visit_user_page", eventBundle);
		}

		levelView = (TextView) findViewById(Ids.tv_user_level);
		followButton = (TextDrawableView) findViewById(Ids.login_follow_btn);

		// Collapsed toolbar
		appBarLayout = (AppBarLayout) findViewById(Ids.app_bar);
		collapsingToolbar = (CollapsingToolbarLayout) findViewById(Ids.toolbar_layout);
		navAvatarView = (CircleImageView) findViewById(Ids.iv_nav_avatar);
		toolbarUserNameView = (TextView) findViewById(Ids.toolbar_user_name_tv);
		toolbarSettingButton = (ImageView) findViewById(Ids.iv_toolbar_setting_btn);
		toolbarFollowButton = (TextView) findViewById(Ids.iv_toolbar_follow_btn);
		rechargeButton = (TextDrawableView) findViewById(Ids.tv_recharge);
		rechargeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onRecharge();
			}
		});

		ImageView imageView = (ImageView) findViewById(Ids.iv_nav_back);
		navBackButton = imageView;
		if (imageView != null) {
			imageView.setOnClickListener(new BackClickListener(this));
		}
		findViewById(Ids.iv_toolbar_share_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle bundle = new Bundle();
				String key = "type";
				bundle.putString(key, isSelf ? "self" : "others");
				AppUtils.logEvent("share_profile", bundle);
			}
		});
		toolbarFollowButton.setOnClickListener(followClickListener);
		followButton.setOnClickListener(followClickListener);
		toolbarSettingButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openEditProfile();
			}
		});
		postsCountView = (TextView) findViewById(Ids.tv_profile_user_post);
		postsCountView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Ignores rapid repeat taps; collapsing the app bar fully then triggers
				// AppBarOffsetListener to show the collapsed toolbar.
				if (AppUtils.isFastClick()) {
					return;
				}
				appBarLayout.setExpanded(false);
			}
		});
		followersCountView = (TextView) findViewById(Ids.tv_profile_follower);
		followersCountView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Context activity = getActivity();
				Intent intent = new Intent(activity, UsersActivity.class);
				intent.putExtra("user_id", user.id);
				// Both count views open UsersActivity for the same user id; only page_type
				// differs, 1 here and 2 for the following view.
				intent.putExtra("page_type", 1);
				activity.startActivity(intent);
			}
		});
		followingCountView = (TextView) findViewById(Ids.tv_profile_following);
		followingCountView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Context activity = getActivity();
				Intent intent = new Intent(activity, UsersActivity.class);
				intent.putExtra("user_id", user.id);
				intent.putExtra("page_type", 2);
				activity.startActivity(intent);
			}
		});
		bindUserInfo();

		// The offset listener is attached only when the layout has both the app bar and the
		// collapsing toolbar.
		if (user != null && collapsingToolbar != null && appBarLayout != null) {
			appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener());
		}

		if (isSelf) {
			toolbarSettingButton.setVisibility(View.VISIBLE);
			rechargeButton.setVisibility(View.VISIBLE);
			followButton.setVisibility(View.GONE);
		} else {
			toolbarSettingButton.setVisibility(View.GONE);
			rechargeButton.setVisibility(View.GONE);
			followButton.setVisibility(View.VISIBLE);
		}

		// Registration here is paired with EventBus.getDefault().unregister(this) in onDestroyView.
		EventBus.getDefault().register(this);
		// The helper must be attached before the loading call and the fetch below, both of which
		// go through it.
		profileHelper.attach(getActivity(), this);
		// Show loading only while the profile details are not known yet (UserInfoParser stamps a
		// fully parsed profile with last_update_state_millis)
		if (user != null && !user.extras.containsKey("last_update_state_millis")) {
			profileHelper.getMvpView().showLoading();
		}
		profileHelper.repository.fetchUserInfo(user.id, new ProfileFetchCallback(profileHelper));

		// The follow presenter is created before initWidgets returns, so followClickListener can
		// use it from the first tap.
		presenter = new FollowPresenter();
		presenter.attach(getActivity(), null);
		// A weak reference, so the presenter does not keep this fragment alive; the click handler
		// passes null to toggleFollow if the reference has been cleared.
		presenter.followStatusViewRef = new WeakReference<>(this);
	}

	public abstract void onRecharge();

	public View.OnClickListener followClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			WeakReference<FollowStateListener> viewRef = presenter.followStatusViewRef;
			presenter.toggleFollow(user, "profile", -1, viewRef != null ? viewRef.get() : null);
		}
	};

	/**
	 * Builds "count\nlabel" with the number in bold and the label at 12sp: count = 12 gives
	 * "12\nFollowers", bold over 0..2.
	 */
	public Spannable createCountSpan(String text1, int count) {
		String countText = String.valueOf(count);
		SpannableString spannableString = new SpannableString(CommonUtils.concatTriple(countText, "\n", text1));
		// StyleSpan(1) is Typeface.BOLD, and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the
		// styling does not spread to text inserted at the span edges.
		spannableString.setSpan(new StyleSpan(1), 0, countText.length(), 33);
		// The size span covers everything after the number, including the newline.
		spannableString.setSpan(new AbsoluteSizeSpan(DeviceInfo.sp2px(AppUtils.getAppContext(), 12.0f)), countText.length(), spannableString.length(), 33);
		return spannableString;
	}

	/**
	 * Reads user fields without a null check; the callers are initWidgets after its null guard,
	 * onFetchUserProfile with a non-null user, and event 1.
	 */
	public void bindUserInfo() {
		userNameView = (TextDrawableView) findViewById(Ids.tv_profile_user_name);
		userNameView.setDrawableRight(user.isGirl() ? DrawableIds.icon_gender_fe_small : DrawableIds.icon_gender_ml_small);
		userDescView = (TextView) findViewById(Ids.tv_profile_user_desc);
		userAvatarView = (CircleImageView) findViewById(Ids.iv_user_avatar);

		userNameView.setText(user.name);
		toolbarUserNameView.setText(user.name);
		userDescView.setText(user.nickname);

		int t1 = user.level;
		int t2 = user.coins;
		int t3 = user.points;

		user.level = t1;
		user.coins = t2;
		// Negative values are clamped for the first two counts: coins of -3 show as 0. The third
		// count is shown as is.
		followersCountView.setText(createCountSpan(getString(StringResources.followers), Math.max(t2, 0)));
		postsCountView.setText(createCountSpan(getString(StringResources.user_profile_posts), Math.max(t1, 0)));
		followingCountView.setText(createCountSpan(getString(StringResources.following_tab_text), t3));
		loadAvatar(user, userAvatarView);

		// 设置等级图标
		AppUtils.setLevelView(levelView, user.authority);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(Position position) {
		// Code 1 rebinds from the session user, code 2 closes the screen whatever the user, and
		// code 3 copies only the country and avatar. Codes 1 and 3 apply only to the user's own
		// profile.
		switch (position.position) {
			case 1:
				if (isSelf) {
					Analytics.getInstance().sendEvent("update_user_profile", Bundle.EMPTY);
					user = UserSession.INSTANCE.getCurrentUser();
					bindUserInfo();
				}
				break;

			case 2:
				getActivity().finish();
				break;

			case 3:
				if (isSelf) {
					// This local shadows the field; the field receives the country and avatar,
					// while the avatar is loaded from the session user.
					User user = UserSession.INSTANCE.getCurrentUser();
					BaseProfileFragment.this.user.country = user.country;
					BaseProfileFragment.this.user.avatar = user.avatar;
					Analytics.getInstance().sendEvent("update_user_avatar", Bundle.EMPTY);
					loadAvatar(user, userAvatarView);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void dimissLoading() {
		AppUtils.dismissDialog(loadingDialog);
	}

	@Override
	public int getContentLayout() {
		return Layouts.user_core_base_profile_layout;
	}

	public void openEditProfile() {
		Intent intent = new Intent(getActivity(), EditProfileActivity.class);
		getActivity().startActivity(intent);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The follow presenter is null if initWidgets returned early for lack of a user.
		if (this.presenter != null) {
			this.presenter.detach();
		}
		this.profileHelper.detach();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onFetchUserProfile(User user) {
		// A null result leaves the current user and views unchanged.
		if (user != null) {
			this.user = user;
			bindUserInfo();
		}
	}

	public void loadAvatar(User user, ImageView imageView) {
		// Nothing is loaded for an empty avatar URL or a missing view; otherwise the gender icon
		// serves as both the placeholder and the error image.
		if (!TextUtils.isEmpty(user.avatar) && imageView != null) {
			int ph = user.isGirl() ? DrawableIds.icon_female : DrawableIds.icon_male;
			((RequestBuilder) ((RequestBuilder) Glide.with(this).load(user.avatar).placeholder(ph)).error(ph)).into(imageView);
		}
	}

	/**
	 * An empty source is kept in the field but not written to the arguments; Android's
	 * setArguments throws once the fragment's state is saved, so these setters belong before the
	 * fragment is added.
	 */
	public BaseProfileFragment setSource(String source) {
		this.source = source;
		if (!TextUtils.isEmpty(source)) {
			pendingArguments.putString(SOURCE, source);
			setArguments(pendingArguments);
		}
		return this;
	}

	public BaseProfileFragment setUser(User user) {
		this.user = user;
		if (user != null) {
			pendingArguments.putParcelable("profileUserKey", user);
			setArguments(pendingArguments);
		}
		return this;
	}

	@Override
	public void showLoading() {
		// The dialog is created lazily once and reused, and it is not shown a second time while it
		// is already showing.
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(getActivity());
		}
		if (!loadingDialog.isShowing()) {
			AppUtils.showDialog(loadingDialog);
		}
	}

	@Override
	public void update(boolean followed) {
		// The main and toolbar follow buttons always get the same selected state and text, so both
		// reflect one follow status.
		int t = followed ? StringResources.followed_button_text : StringResources.follow;
		followButton.setSelected(followed);
		followButton.setText(t);
		toolbarFollowButton.setSelected(followed);
		toolbarFollowButton.setText(t);
	}
}
