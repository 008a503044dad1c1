/*
 * Shows a profile screen for either the signed-in user or another user: name, id, avatar, follower
 * and following counts, a visitors row, a follow-or-edit button, and share, settings and report
 * actions. initViews registers the fragment on the EventBus and then calls loadContent, which
 * either inflates a not-logged-in layout through loginStateHelper (tab mode without login) or runs
 * setReportClickListener, which binds views in a fixed order, creates the presenters and asks
 * ProfilePresenter to load the profile by uid. The `user` field is shared state that intents,
 * presenter callbacks and bus events replace or mutate, and every binder reads it. Whether the
 * page is the user's own is decided two ways: by the isSelfProfile flag set in newInstance and by
 * isSelfProfile(), which compares uids. Lifecycle calls are forwarded to loginStateHelper, and
 * onDestroyView releases the presenters, unregisters from the bus and drops pending handler work.
 */
package com.milavia.video.mvp.usercenter.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.event.FeedItem;
import com.milavia.video.event.ItemPair;
import com.milavia.video.event.LabelState;
import com.milavia.video.language.Language;
import com.milavia.video.language.LanguageManager;
import com.milavia.video.mvp.follow.FollowActivity;
import com.milavia.video.mvp.follow.FollowPresenter;
import com.milavia.video.mvp.main.presenter.HomeDataPresenter;
import com.milavia.video.mvp.main.presenter.WhatsAppShare;
import com.milavia.video.mvp.main.setting.SettingPresenter;
import com.milavia.video.mvp.notification.NotificationPrefs;
import com.milavia.video.mvp.usercenter.edit.EditProfileActivity;
import com.milavia.video.mvp.usercenter.profile.AppBarStateChangeListener;
import com.milavia.video.mvp.usercenter.profile.AppBarStateChangeListener.State;
import com.milavia.video.mvp.usercenter.profile.ReportPopup;
import com.milavia.video.mvp.usercenter.profile.ProfilePresenter;
import com.milavia.video.mvp.usercenter.profile.ProfileView;
import com.milavia.video.mvp.usercenter.setting.SettingNotifyActivity;
import com.milavia.video.mvp.usercenter.controller.ProfileTabsController;
import com.milavia.video.config.PublishConfig;
import com.milavia.video.utils.SpannableTextHelper;
import com.milavia.video.widgets.OverlapLayView;
import com.brivotec.utils.ClickUtils;
import com.brivotec.utils.DisplayUtils;
import com.syvano.utils.ToastUtils;
import com.brivotec.utils.dialog.DialogUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.syvano.Feed;
import com.syvano.GalleryItem;
import com.syvano.Profile;
import com.syvano.User;
import com.syvano.analytics.EventTracker;
import com.syvano.gallery.model.GalleryItemSelection;
import com.syvano.gallery.model.UploadProgress;
import com.syvano.gallery.model.UploadState;
import com.syvano.gallery.model.UserPosition;
import com.syvano.fragment.BaseFragment;
import com.syvano.prefs.LocalMusicPref;
import com.syvano.prefs.UserProfilePref;

import java.util.List;

import de.greenrobot.event.EventBus;

public class ProfileFragment extends BaseFragment implements View.OnClickListener, FollowPresenter.FollowView, HomeDataPresenter.HomeDataView, ProfileView {
    /**
     * Page the user came from; buildEventBundle sends it as "last_page" with every tracked event.
     */
    String lastPage;
    private User user;
    private FollowPresenter followPresenter = new FollowPresenter();

    private ImageView backView = null;
    private ImageView reportView;
    private TextView userNameText;
    private TextView userDescText;
    private TextView followingCountText = null;
    private TextView followBtn = null;
    private TextView navigationFollowBtn = null;
    private TextView fansCountText;
    private TextView postsText;
    private TextView langText;
    private ImageView userAvatarView;
    private TextView navigationUserName;
    private ImageView navigationAvatar = null;
    private ImageView navigationBackView;
    private ImageView topSettingView;
    private ImageView topShareView;
    private View topSettingLayout;
    private ImageView topSettingMarkView;
    private View navbarLayout;
    private ImageView navbarShareView = null;
    private ImageView navbarSettingView = null;
    private ImageView navbarSettingMark = null;
    private ViewStub notLoginStub;
    private View userInfoLayout;
    private View navigationFollowLayout = null;
    private RelativeLayout visitorsLayout = null;
    private TextView followingTitle = null;
    private TextView visitorsTitle = null;
    private CoordinatorLayout loginedLayout;
    private LinearLayout fansLayout = null;
    private LinearLayout followingLayout = null;
    private OverlapLayView visitorsAvatars = null;
    private LinearLayout baseLayout = null;
    private View editOrFollowLayout = null;
    /**
     * Main-thread handler used only for the 200 ms delayed clearing of unread marks; onDestroyView
     * removes all of its pending callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by newInstance; in tab mode a logged-out user gets the not-logged-in layout, and the
     * back button is hidden on the user's own page.
     */
    private boolean isTabMode;
    /**
     * Caller-supplied flag, separate from the uid comparison in isSelfProfile(); several paths
     * (bindPresenters, updateUnreadDot, resetLayoutWeights, bindNavigationViews, events 10 and 4)
     * read the flag instead of the method.
     */
    private boolean isSelfProfile;
    private ProgressDialog progressDialog = null;
    private WhatsAppShare shareHelper = null;
    private SettingPresenter dotHelper;
    private AppBarLayout appBarLayout = null;
    private ProfilePresenter profilePresenter = null;
    private TextView fansTitle = null;
    /**
     * Set when a follow is attempted while logged out; the UploadState handler checks it and calls
     * followUser again, and onDestroyView clears it.
     */
    private boolean followPending;
    private View line2 = null;
    private HomeDataPresenter mainPresenter = new HomeDataPresenter();
    private ProfileTabsController infoPresenter = new ProfileTabsController();

    /**
     * Receives the lifecycle, intent, activity-result and visibility calls for the logged-out
     * state, and supplies the layout inflated into the not-logged-in stub.
     */
    private ProfileFragmentDelegate loginStateHelper = new OffStateLoginController(this);


    /**
     * The same button does two things: on the user's own page it opens profile editing, and on
     * anyone else's page it toggles follow.
     */
    private void editProfile() {
        if (isSelfProfile()) {
            EditProfileActivity.start(getContext(), false);
            EventTracker.track("click_edit_profile", buildEventBundle());
        } else {
            followUser();
        }
    }

    private void shareProfile() {
        // Tracked before the install check, so the click is recorded even when the toast is shown
        // instead of sharing.
        EventTracker.track("click_share_user_center", "user_center", buildEventBundle());
        // Sharing goes only through the "com.whatsapp" package; a null user still passes an empty
        // cover URL so the share call gets a non-null string.
        if (DisplayUtils.isPackageInstalled(getContext(), "com.whatsapp")) {
            shareHelper.shareUser(R.string.share_profile_to_whatsapp, user, user == null ? "" : user.coverUrl);
        } else {
            ToastUtils.show(getContext(), getContext().getResources().getString(R.string.no_whatsapp_installed), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Clears any earlier pending flag first, so a retry from the UploadState handler does not
     * leave the flag set when the user is now logged in.
     */
    private void followUser() {
        followPending = false;
        if (UserProfilePref.getInstance().hasLoginProfile()) {
            // The button stays disabled until the LabelState handler re-enables it, which blocks
            // repeated toggles while one is in flight.
            editOrFollowLayout.setEnabled(false);
        } else {
            // retried once the login event arrives
            followPending = true;
        }

        // Runs whether or not the user is logged in; the pending flag only arranges one more call
        // after the next UploadState event.
        followPresenter.toggleFollow(user, "user_page", "user_center", "user_center");
    }

    /**
     * Reads the three titles from resources again; onLoginEvent and setReportClickListener call
     * this so the labels match the current resources.
     */
    private void refreshStatLabels() {
        fansTitle.setText(getString(R.string.followers));
        followingTitle.setText(getString(R.string.following));
        visitorsTitle.setText(getString(R.string.visitors));
    }

    /**
     * True only when a user is set, its uid is non-empty, and the uid equals the stored current
     * profile's uid ignoring case; for example "AbC" matches "abc".
     */
    private boolean isSelfProfile() {

        return this.user != null && !TextUtils.isEmpty(
                user.uid) && (this
                .user.uid.equalsIgnoreCase(UserProfilePref.getInstance().getCurrentProfile().uid));
    }

    /**
     * Rebinds from the stored current profile, avatar included; does nothing on another user's
     * page.
     */
    private void refreshSelfProfile() {
        if (isSelfProfile()) {
            bindProfile(UserProfilePref.getInstance().getCurrentProfile(), true);
        }
    }

    /**
     * The user's isAnchor field drives the follow state: true shows the following text, the red
     * colour and the selected background; false shows "follow" in white.
     */
    private void updateFollowState() {
        if (this.user == null) {
            return;
        }
        followBtn.setText(user.isAnchor ? R.string.user_is_following : R.string.follow);
        navigationFollowBtn.setText(user.isAnchor ? R.string.user_is_following : R.string.follow);

        navigationFollowBtn.setTextColor(user.isAnchor ? getResources().getColor(R.color.color_ff5252) : getResources().getColor(R.color.color_ffffff));


        followBtn.setSelected(user.isAnchor);
        editOrFollowLayout.setSelected(user.isAnchor);
        navigationFollowLayout.setSelected(user.isAnchor);

        // The own-page branch runs last and overwrites the follow texts set above with the
        // edit-profile text and white navigation text.
        if (isSelfProfile()) {
            followBtn.setText(R.string.edit_your_profile);
            navigationFollowBtn.setTextColor(Color.WHITE);
            navigationFollowBtn.setText(R.string.edit_your_profile);
        } else {
            navigationFollowLayout.setBackgroundResource(R.drawable.profile_follow_btn_selector);
            followBtn.setTextColor(getResources().getColor(R.color.profile_text_color_for_follow));
            editOrFollowLayout.setBackgroundResource(R.drawable.profile_follow_btn_selector);
            // This colour replaces the one set two lines up, so only the isAnchor-based colour
            // remains on followBtn.
            followBtn.setTextColor(user.isAnchor ? getResources().getColor(R.color.color_ff5252) : getResources().getColor(R.color.color_ffffff));
            followBtn.requestLayout();
        }
    }

    private Bundle buildEventBundle() {
        // Starts from the tracker's user bundle, then adds the source page and a fixed "profile"
        // origin, so every event from this screen carries the same context.
        Bundle b = EventTracker.userBundle(user, false);
        b.putString("last_page", lastPage);
        b.putString("action_from", "profile");
        return b;
    }

    /**
     * Stores the arguments directly in fields rather than in a Bundle; a null user is allowed, and
     * setReportClickListener then falls back to the stored profile when isSelfProfile is true.
     */
    public static ProfileFragment newInstance(String lastPage, User user, boolean isTabMode, boolean isSelfProfile) {
        ProfileFragment fragment = new ProfileFragment();
        fragment.lastPage = lastPage;
        fragment.user = user;
        fragment.isTabMode = isTabMode;
        fragment.isSelfProfile = isSelfProfile;
        return fragment;
    }

    /**
     * Sets only the right-hand compound drawable, clearing the others; refreshVisitorsIfNeeded
     * checks slot 2 of the same array to detect the red dot.
     */
    private void setRightDrawable(TextView view, Drawable drawable) {
        if (view != null) {
            view.setCompoundDrawables(null, null, drawable, null);
        }
    }

    private void loadUserAvatar(User user) {
        // The intro field is passed as the second argument, and loadAvatar prefers that argument
        // for the large avatar whenever it is non-empty.
        loadAvatar(user.avatar, user.intro);
    }

    /**
     * The parameter shadows the field: texts come from the parameter, while the visitors section
     * runs only when the field is also set.
     */
    private void bindProfile(User user, boolean loadAvatar) {
        if (user != null) {
            this.userNameText.setText(user.nickname);
            this.navigationUserName.setText(user.nickname);
            this.userDescText.setText(getResources().getString(R.string.id_tips) + " " + user.uid);
            // Followers come from the follows field and the following count from the likes field.
            fansCountText.setText("" + user.follows);
            this.followingCountText.setText("" + user.likes);
            infoPresenter.updateCounts(user);

            // Skipped when the caller passes false; onProfileRefreshed does that so an avatar
            // already on the screen is not reloaded.
            if (!TextUtils.isEmpty(user.avatar) && loadAvatar) {
                loadUserAvatar(user);
            }

            if (this.user == null) return;
            List<String> visitors = null;
            // Visitor avatars exist only on Profile instances, so a plain User always takes the
            // empty branch below.
            if (user instanceof Profile) {
                visitors = ((Profile) user).getAvatars();
            }
            // With visitors, the row shows the enabled arrow and opens the visitors list; without
            // them it shows the disabled arrow, has no click action and the avatar strip is
            // cleared.
            if (visitors != null && !visitors.isEmpty()) {
                ((ImageView) findView(R.id.tv_profile_visitors_action_iv)).setImageResource(R.drawable.icon_next_normal);
                this.visitorsAvatars.setImageUrls(visitors);
                findView(R.id.tv_profile_visitors_layout_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventTracker.track("click_visitors_tab", "user_center", buildEventBundle());
                        FollowActivity.start(getContext(), user.uid, 1003);
                        // Clears the visitor unread state 200 ms after starting the list screen
                        // rather than before it.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clearVisitorsUnread();
                            }
                        }, 200);

                    }
                });
            } else {
                // Resets the arrow to full size and centres it when there are no visitor avatars
                // to sit beside.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                findView(R.id.tv_profile_visitors_action_iv).setLayoutParams(lp);
                ((ImageView) findView(R.id.tv_profile_visitors_action_iv)).setImageResource(R.drawable.icon_next_disable);
                findView(R.id.tv_profile_visitors_layout_rl).setOnClickListener(null);
                this.visitorsAvatars.clear();
            }
        }
        // The followers and following rows get fresh listeners on every bind; each passes the
        // bound user's uid and its own code (1001 or 1002) to FollowActivity.
        findView(R.id.tv_profile_fans_layout_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track("click_my_follow_users_list", "user_center", buildEventBundle());
                FollowActivity.start(getContext(), user.uid, 1001);
                // Only the followers row clears an unread count, again 200 ms after opening the
                // list.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clearFansUnread();
                    }
                }, 200);

            }
        });

        findView(R.id.tv_profile_following_layout_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track("click_my_following_users_list", "user_center", buildEventBundle());
                FollowActivity.start(getContext(), user.uid, 1002);
            }
        });


        // The avatar opens profile editing only on the user's own page; on another user's page an
        // earlier listener is not removed here.
        if (isSelfProfile() && userAvatarView != null) {
            userAvatarView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EditProfileActivity.start(getContext(), false);
                            EventTracker.track("click_edit_profile", buildEventBundle());
                        }
                    }
            );
        }
    }

    /**
     * Does nothing when the main URL is empty. For example, url "a" with backup "b" loads "b" into
     * the large avatar and "a" into the navigation avatar; with an empty backup both get "a".
     */
    private void loadAvatar(String url, String backup) {
        if (!TextUtils.isEmpty(url)) {
            if (userAvatarView != null) {
                String avatarUrl = TextUtils.isEmpty(backup) ? url : backup;
                // On a load failure Glide shows the disabled avatar drawable instead of leaving
                // the old image.
                Glide.with(this).load(avatarUrl).error(R.drawable.login_avatar_disabled_old).into(userAvatarView);
            }

            if (navigationAvatar != null) {
                ImageLoader.getInstance().displayImage(url, navigationAvatar);
            }
        }
    }

    private void loadAvatarUrl(String avatarUrl) {
        // An empty backup makes both avatar views load the same URL.
        loadAvatar(avatarUrl, "");
    }

    private void loadContent() {
        // Only tab mode can show the logged-out layout; a pushed profile page always binds the
        // full profile, even when the user is logged out.
        if (isTabMode && !isLoggedIn()) {
            showNotLogin();
        } else {
            setReportClickListener();
        }
    }

    private void showNotLogin() {
        hideLoginLayout();
        // On the first call the stub is found and inflated; after inflation the ViewStub is no
        // longer in the hierarchy, so later calls get null and ask the helper to reset its
        // existing view instead.
        notLoginStub = (ViewStub) findView(R.id.profile_not_login);
        if (notLoginStub != null) {
            notLoginStub.setLayoutResource(loginStateHelper.getLayoutId());
            notLoginStub.inflate();
            loginStateHelper.onInit();
        } else {
            loginStateHelper.resetAndShow();
        }
    }

    private void bindPresenters() {
        // Uses the caller's flag rather than the uid check, then hands the controller this
        // fragment, the root view and the current user.
        infoPresenter.setMyProfile(isSelfProfile);
        infoPresenter.init(this, rootView, user);
    }

    private void hideLoginLayout() {
        if (loginedLayout != null) {
            loginedLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_profile;
    }

    /**
     * Replaces the user with the "key_user" parcelable and drops the old profile presenter;
     * setReportClickListener then creates a new one and loads the new uid.
     */
    public void refreshFromIntent(Intent intent) {
        this.user = (User) intent.getParcelableExtra("key_user");
        if (this.profilePresenter != null) {
            this.profilePresenter.release();
            this.profilePresenter = null;
        }
        infoPresenter.setUser(user);
        // The tabs controller gets the new user before being released, and bindPresenters later
        // re-initialises it with the same user.
        infoPresenter.release();
        bindHeaderViews();
        setReportClickListener();

        loginStateHelper.onNewIntent(intent);
    }

    public void onLoginEvent(ItemPair pair) {
        // While logged out, the pair is handed to the login helper and none of the profile views
        // are touched.
        if (!isLoggedIn()) {
            loginStateHelper.onItemPair(pair);
            return;
        }
        refreshStatLabels();
        // Shows an empty id after the prefix when no user is set, instead of failing.
        userDescText.setText(getResources().getString(R.string.id_tips) + " " + (this.user != null ? this.user.uid : ""));
        infoPresenter.updateCounts(user);

        // The language label is refreshed here because it may have changed while the user was
        // logged out.
        if (langText != null) {
            String languageSelected = UserProfilePref.getInstance().getLanguageSetting();
            /**
             * new language name fetched from codes
             */
            String newLangName = LanguageManager.getInstance().getNativeName(languageSelected);
            langText.setText(newLangName);
        }
    }


    public void onItemShared(GalleryItem item, Feed feed) {
        infoPresenter.onGalleryItemAdded(item, feed);
    }

    @Override
    public void onLanguageChanged(Language language) {
        // A null language is ignored; otherwise the language name is shown in a toast and the
        // cached local music JSON is cleared.
        if (language != null) {
            showToast(language.name);
            LocalMusicPref.getInstance().clearMusicJson();
        }
    }

    @Override
    public void showProfile(Profile profile) {
        // An invalid profile makes the presenter fetch again; a valid one is not bound here.
        if (!profile.isValid()) {
            profilePresenter.refresh();
        }
    }

    @Override
    public void onAvatarUploaded(String avatarUrl) {
        // Dismisses the progress dialog that showError opened during the upload.
        hideLoading();
        user.avatar = avatarUrl;
        UserProfilePref.getInstance().setAvatar(avatarUrl);
        loadAvatarUrl(avatarUrl);
        // The fragment is registered on the bus, so it also receives this event; case 1 of the
        // UserPosition handler reloads the avatar, and other registered screens get the same
        // update.
        EventBus.getDefault().post(new UserPosition(1));
    }

    @Override
    public void showData(List<User> followers, boolean isRefresh, boolean hasMore) {

    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    @Override
    public void onProfileRefreshed(Profile profile) {
        // Binds before replacing the field, so the avatar is reloaded only when the old user had
        // none; this keeps an avatar already shown from being swapped.
        bindProfile(profile, TextUtils.isEmpty(user.avatar));
        user = profile;
        infoPresenter.setUser(user);
        updateUnreadDot();

        // A profile marked followed hides the navigation follow button, even though
        // updateFollowState below still sets its text.
        if (profile.followed) {
            navigationFollowLayout.setVisibility(View.GONE);
        }

        updateFollowState();
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismiss((DialogInterface) progressDialog);
    }

    @Override
    protected void initViews() {
        // Registers before loading content so bus events sent during setup are already delivered.
        EventBus.getDefault().register(this);
        loadContent();
    }

    /**
     * Despite its name, runs the full logged-in setup; views must be found before anything reads
     * them, and presenters must exist before updateActionVisibility checks dotHelper.
     */
    public void setReportClickListener() {
        // An own-profile page started without a user falls back to the stored current profile and
        // passes it to the tabs controller.
        if (user == null && isSelfProfile) {
            user = UserProfilePref.getInstance().getCurrentProfile();
            infoPresenter.setUser(user);
        }

        bindUserViews();
        // Header binding calls bindProfile, which needs the text views found just above;
        // refreshStatLabels and resetLayoutWeights need the titles and layouts found by
        // bindNavigationViews.
        bindHeaderViews();
        bindNavigationViews();
        refreshStatLabels();
        createPresenters();
        bindListeners();
        updateActionVisibility();
        resetLayoutWeights();
        bindPresenters();
    }

    private void bindUserViews() {
        this.userNameText = (TextView) findView(R.id.tv_profile_user_name);
        this.userDescText = (TextView) findView(R.id.tv_profile_user_desc);
        this.userAvatarView = (ImageView) findView(R.id.iv_user_avatar);
        this.navigationUserName = (TextView) findView(R.id.navigation_user_name_tv);
        this.fansCountText = (TextView) findView(R.id.tv_profile_fans);
    }

    /**
     * Each call releases the previous profile and setting presenters before replacing them, so
     * repeated setups do not leave old presenters active.
     */
    private void createPresenters() {
        if (this.profilePresenter != null) {
            this.profilePresenter.release();
        }
        this.profilePresenter = new ProfilePresenter();
        this.profilePresenter.init(AlaskaApp.getInstance(), this);
        // Starts a profile load only when a user is known; otherwise only local data is shown.
        if (this.user != null) {
            profilePresenter.loadProfile(user.uid);
        }
        shareHelper = new WhatsAppShare(AlaskaApp.getInstance());
        // The setting presenter is created with the activity; its hasUpdate result is read right
        // after in updateActionVisibility.
        if (dotHelper != null) {
            dotHelper.release();
        }
        dotHelper = new SettingPresenter(getActivity());
        mainPresenter.init(getContext(), this);
    }


    /**
     * The compact navbar starts visible only on the user's own page; for other users each call
     * also tracks an enter event.
     */
    private void updateActionVisibility() {
        if (isSelfProfile()) {
            navbarLayout.setVisibility(View.VISIBLE);
        } else {
            navbarLayout.setVisibility(View.GONE);
            EventTracker.track("enter_others_user_center", "user_center", buildEventBundle());
        }
        // Both settings icons, navbar and top, show the update mark together, and both hide when
        // there is no update or no presenter.
        if (dotHelper != null && dotHelper.hasUpdate()) {
            navbarSettingMark.setVisibility(View.VISIBLE);
            topSettingMarkView.setVisibility(View.VISIBLE);
        } else {
            navbarSettingMark.setVisibility(View.GONE);
            topSettingMarkView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a red dot next to the followers title while there are unread followers.
     */
    private void updateUnreadDot() {
        // Only the user's own page shows unread followers, and the check uses the flag field.
        if (!isSelfProfile) {
            return;
        }
        int unreadCount = NotificationPrefs.getInstance().getFollowCount();
        Drawable drawable = getResources().getDrawable(R.drawable.layer_list_red_dot);
        // The dot's bounds run from (5, -4) to 6 dp converted to pixels on both axes, placing it
        // slightly above the title's baseline.
        drawable.setBounds(5, -4, DisplayUtils.dpToPx(AlaskaApp.getInstance(), 6.0f), DisplayUtils.dpToPx(AlaskaApp.getInstance(), 6.0f));
        if (unreadCount > 0) {
            setRightDrawable(fansTitle, drawable);
            // The matching right padding on both titles keeps followers and following aligned
            // whether or not the dot is shown.
            fansTitle.setPadding(0, 0, 10, 0);
            followingTitle.setPadding(0, 0, 10, 0);
        } else {
            setRightDrawable(fansTitle, null);
            fansTitle.setPadding(0, 0, 0, 0);
            followingTitle.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Hides the visitors block and splits the row between followers and following.
     */
    private void resetLayoutWeights() {
        this.line2.setVisibility(View.GONE);
        if (visitorsLayout != null) {
            this.visitorsLayout.setVisibility(View.GONE);
        }
        if (baseLayout != null) {
            // A weight sum of 2 with each row weighted 1 gives followers and following half the
            // row each once visitors are hidden.
            baseLayout.setWeightSum(2);
        }
        LinearLayout.LayoutParams weightP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        weightP.weight = 1;
        this.fansLayout.setLayoutParams(weightP);
        this.followingLayout.setLayoutParams(weightP);
        // The dot can only be drawn after fansTitle is found, which is why this runs late in
        // setup.
        if (isSelfProfile) {
            updateUnreadDot();
        }
    }

    private void clearFansUnread() {
        // Resets the stored count and removes the dot at once, so refreshVisitorsIfNeeded sees no
        // unread followers afterwards.
        NotificationPrefs.getInstance().setFollowCount(0);
        setRightDrawable(fansTitle, null);
    }

    private void clearVisitorsUnread() {
        NotificationPrefs.getInstance().setVisitCount(0);
        setRightDrawable(visitorsTitle, null);
    }

    /**
     * Finds the header views, makes this fragment their click handler, binds the user and then
     * applies own-page or other-user styling; it runs again on each intent refresh.
     */
    private void bindHeaderViews() {
        this.userInfoLayout = findView(R.id.navigation_user_info_ll);
        this.navigationAvatar = (ImageView) findView(R.id.navigation_iv_user_avatar);

        this.navigationFollowLayout = findView(R.id.navigation_follow_layout);
        this.visitorsLayout = (RelativeLayout) findView(R.id.tv_profile_visitors_layout_rl);

        this.navigationFollowBtn = (TextView) findView(R.id.navigation_follow_btn);
        this.visitorsAvatars = (OverlapLayView) findView(R.id.tv_profile_visitors_iv);
        this.editOrFollowLayout = findView(R.id.edit_or_follow_layout);
        this.followingCountText = (TextView) findView(R.id.tv_profile_following);
        this.followBtn = (TextView) findView(R.id.profile_follow_btn);
        this.navigationBackView = (ImageView) findView(R.id.navigation_user_info_back_iv);
        this.backView = (ImageView) findView(R.id.back_iv);
        navigationFollowLayout.setOnClickListener(this);
        visitorsLayout.setOnClickListener(this);
        editOrFollowLayout.setOnClickListener(this);
        backView.setOnClickListener(this);
        navigationBackView.setOnClickListener(this);

        bindProfile(user, true);
        if (isSelfProfile()) {
            // The back arrow is hidden only on the user's own page in tab mode; every other case
            // shows it.
            if (isTabMode) {
                backView.setVisibility(View.GONE);
            } else {
                backView.setVisibility(View.VISIBLE);
            }

            editOrFollowLayout.setVisibility(View.GONE);
        } else {
            backView.setVisibility(View.VISIBLE);
            editOrFollowLayout.setVisibility(View.VISIBLE);
            // For other users the colours are set before updateFollowState, which then applies the
            // follow-state colours on top.
            navigationFollowBtn.setTextColor(user != null && user.isAnchor ? getResources().getColor(R.color.color_ff5252) : getResources().getColor(R.color.color_ffffff));
            followBtn.setTextColor(getResources().getColor(R.color.profile_text_color_for_follow));
            editOrFollowLayout.setBackgroundResource(R.drawable.profile_follow_btn_selector);
            navigationFollowLayout.setBackgroundResource(R.drawable.profile_follow_btn_selector);

            updateFollowState();
        }

        // The follow presenter is re-initialised on every bind and gets the user's uid, or an
        // empty string when no user is set.
        followPresenter.init(getContext(), this);
        followPresenter.setSource(user != null ? user.uid : "");
    }

    private void bindNavigationViews() {

        this.loginedLayout = (CoordinatorLayout) findView(R.id.logined_layout_cl);
        this.fansLayout = (LinearLayout) findView(R.id.tv_profile_fans_layout_ll);
        this.followingLayout = (LinearLayout) findView(R.id.tv_profile_following_layout_ll);
        this.followingTitle = (TextView) findView(R.id.tv_profile_following_title);
        this.visitorsTitle = (TextView) findView(R.id.tv_profile_visitors_title);
        this.baseLayout = (LinearLayout) findView(R.id.profile_base_layout_ll);
        // The navigation avatar is looked up again here, the same view bindHeaderViews already
        // stored.
        this.navigationAvatar = (ImageView) findView(R.id.navigation_iv_user_avatar);
        fansTitle = (TextView) findView(R.id.tv_profile_fans_title);
        navbarShareView = (ImageView) findView(R.id.icon_navbar_share_iv);
        navbarSettingView = (ImageView) findView(R.id.icon_navbar_setting_iv);
        navbarSettingMark = (ImageView) findView(R.id.icon_navbar_setting_mark_iv);
        navbarLayout = findView(R.id.icon_navbar_layout);
        this.line2 = findView(R.id.profile_line2);
        this.appBarLayout = (AppBarLayout) findView(R.id.app_bar);
        topSettingLayout = findView(R.id.profile_top_setting_layout);
        topShareView = (ImageView) findView(R.id.profile_top_setting_layout_share_iv);
        topSettingView = (ImageView) findView(R.id.profile_top_setting_layout_setting_iv);
        topSettingMarkView = (ImageView) findView(R.id.profile_top_setting_layout_mark_iv);


        // Makes the logged-in layout visible again, undoing hideLoginLayout from an earlier
        // logged-out state.
        loginedLayout.setVisibility(View.VISIBLE);
        topSettingLayout.setVisibility(isSelfProfile ? View.VISIBLE : View.GONE);
        langText = (TextView) findView(R.id.profile_lang_text);
        reportView = (ImageView) findView(R.id.profile_report);
        // The report icon is shown only on other users' pages, and the top settings icons only on
        // the user's own page.
        reportView.setVisibility(isSelfProfile ? View.GONE:View.VISIBLE);
        String languageSelected = UserProfilePref.getInstance().getLanguageSetting();
        /**
         * new language name fetched from codes
         */
        String newLangName = LanguageManager.getInstance().getNativeName(languageSelected);
        langText.setText(newLangName);
    }

    private void bindListeners() {
        navbarSettingView.setOnClickListener(this);
        navbarShareView.setOnClickListener(this);
        topShareView.setOnClickListener(this);
        topSettingView.setOnClickListener(this);
        // Switches between the large header and the compact bar: expanded hides the compact
        // avatar, name and follow button; collapsed shows them. On the user's own page the
        // settings icons move between the top layout and the navbar.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    if (navigationAvatar != null) {
                        navigationAvatar.setVisibility(View.INVISIBLE);
                        navigationUserName.setVisibility(View.INVISIBLE);
                    }
                    if (!isSelfProfile() && navigationFollowLayout != null) {
                        navigationFollowLayout.setVisibility(View.GONE);
                        navigationBackView.setVisibility(View.GONE);
                    }
                    if (isSelfProfile()) {
                        navbarLayout.setVisibility(View.GONE);
                        topSettingLayout.setVisibility(View.VISIBLE);
                    }
                    // The compact bars take taps only while collapsed, so invisible views in the
                    // expanded state do not catch them.
                    if (navbarLayout != null) {
                        navbarLayout.setClickable(false);
                    }
                    if (userInfoLayout != null) {
                        userInfoLayout.setClickable(false);
                    }
                } else if (state == State.COLLAPSED) {
                    if (navigationAvatar != null) {
                        navigationAvatar.setVisibility(View.VISIBLE);
                        navigationUserName.setVisibility(View.VISIBLE);
                        navigationBackView.setVisibility(View.VISIBLE);
                    }
                    if (!isSelfProfile() && navigationFollowLayout != null) {
                        navigationFollowLayout.setVisibility(View.VISIBLE);
                        navigationBackView.setVisibility(View.VISIBLE);
                    }
                    if (isSelfProfile()) {
                        navigationBackView.setVisibility(View.GONE);
                        topSettingLayout.setVisibility(View.GONE);
                        navbarLayout.setVisibility(View.VISIBLE);
                    }
                    if (navbarLayout != null) {
                        navbarLayout.setClickable(true);
                    }
                    if (userInfoLayout != null) {
                        userInfoLayout.setClickable(true);
                    }
                }
            }
        });
        if (reportView != null) {
            reportView.setOnClickListener(v -> {
                // The popup gets the current user and profile presenter at tap time, so it
                // reflects any later replacement of either.
                ReportPopup.show(getContext(), v, rootView, user, profilePresenter);
            });
        }
    }

    /**
     * Despite the name, checks unread followers: it reloads only when the stored count is positive
     * and the followers title has no right drawable. For example, a count of 3 with no dot
     * triggers a load, and a count of 3 with the dot shown does not.
     */
    public void refreshVisitorsIfNeeded() {
        if (!isLoggedIn()) return;
        int countFromPref = NotificationPrefs.getInstance().getFollowCount();

        Drawable[] drawables = fansTitle == null ? null : fansTitle.getCompoundDrawables();
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the dot set by
        // setRightDrawable.
        boolean hasDot = drawables != null && drawables.length >= 4 && drawables[2] != null;
        boolean needUpdate = countFromPref > 0 && !hasDot;

        // Requires a presenter and a user with a non-empty uid, so nothing runs before setup or on
        // a user without an id.
        boolean isAvaliable = profilePresenter != null && user != null && !TextUtils.isEmpty(user.uid);

        if (isAvaliable && needUpdate) {
            profilePresenter.loadProfile(user.uid);
        }
    }

    @Override
    public void showRegisterFailed() {
        ToastUtils.show(getContext(), R.string.register_failed);
    }

    @Override
    public void showError() {
        // Creates the progress dialog once and reuses it; tapping outside cannot dismiss it, so it
        // stays until hideLoading.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void dismissLoading() {
        hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the superclass call so the login helper can handle results from screens
        // it started.
        loginStateHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Drops taps that come too close together; the ids below are all different, so one tap
        // triggers at most one action.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.navigation_follow_layout || id == R.id.edit_or_follow_layout) {
            editProfile();
        }
        if (id == R.id.back_iv || id == R.id.navigation_user_info_back_iv) {
            getActivity().onBackPressed();
        }
        if (id == R.id.icon_navbar_share_iv || id == R.id.profile_top_setting_layout_share_iv) {
            shareProfile();
        }
        if (id == R.id.icon_navbar_setting_iv || id == R.id.profile_top_setting_layout_setting_iv) {
            SettingNotifyActivity.start(getContext());
            // Opening settings hides only the navbar mark; the top layout mark keeps its state
            // until updateActionVisibility runs again.
            if (navbarSettingMark != null) {
                navbarSettingMark.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The login helper is torn down first, then presenters, the bus registration and queued
        // handler work, so no delayed clear runs on released views.
        loginStateHelper.onDestroy();
        if (profilePresenter != null) {
            profilePresenter.release();
        }
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        if (dotHelper != null) {
            dotHelper.release();
        }
        infoPresenter.onHidden();
        followPresenter.release();
        mainPresenter.release();
        followPending = false;
        // Closes the progress dialog if it is still open, so it does not outlive the view.
        DialogUtils.dismiss((DialogInterface) progressDialog);

    }

    /**
     * Runs on the main thread through the EventBus naming rule. It reads the stored current
     * profile and branches on the item's index; only codes 3, 10 and 7 do anything.
     */
    public void onEventMainThread(FeedItem item) {
        Profile profile = UserProfilePref.getInstance().getCurrentProfile();
        switch (item.index) {
            case 3:
                // Case 3 uses userLevel as the liked-video count: a favorited feed raises it by
                // one and adds the feed, otherwise lowers it and updates the liked list, then
                // stores the new value.
                if (item.selected && isSelfProfile()) {
                    if (item.feed.favorited) {
                        profile.userLevel++;
                        infoPresenter.onFeedAdded(item.feed);
                    } else {
                        profile.userLevel--;
                        infoPresenter.onLikedFeedChanged(item.feed);
                    }
                    infoPresenter.updateLikedCount(profile);

                    UserProfilePref.getInstance().setFavCount(profile.userLevel);
                }
                break;
            case 10:
                // Case 10 reloads downloads, but only on a page created as the user's own.
                if (infoPresenter != null && isSelfProfile) {
                    infoPresenter.loadDownloads();
                }
                break;

            case 7:
                // Case 7 treats fans as the post count and lowers it by one only while it is
                // positive, so it never goes below zero; for example 5 becomes 4, and that value
                // is stored as the post count.
                if (profile.fans > 0) {
                    profile.fans--;
                }
                if (isSelfProfile()) {
                    infoPresenter.loadDownloads();
                    infoPresenter.updateVideoCount(profile);
                    UserProfilePref.getInstance().setPostCount(profile.fans);
                    if (postsText != null) {
                        if (profile.fans > 0) {
                            profile.fans--;
                        }
                        postsText.setText(SpannableTextHelper.buildCountSpannable(getString(R.string.user_profile_posts), profile.fans));
                    }
                    infoPresenter.onPostedFeedChanged(item.feed);
                }
                break;
        }
    }

    /**
     * Adjusts the stored profile's likes by one, up when the state is visible and down otherwise;
     * for example 10 becomes 11. It then shows the stored counts on the user's own page, or the
     * viewed user's counts on anyone else's.
     */
    public void onEventMainThread(LabelState state) {
        int fansCount = UserProfilePref.getInstance().getCurrentProfile().follows;
        int favCount = UserProfilePref.getInstance().getCurrentProfile().likes;
        favCount = state.visible ? favCount + 1 : favCount - 1;
        UserProfilePref.getInstance().getCurrentProfile().likes = favCount;
        fansCountText.setText(isSelfProfile() ? "" + fansCount : "" + user.follows);

        followingCountText.setText(isSelfProfile() ? "" + favCount : "" + user.likes + "");

        updateFollowState();
        // Re-enables the button that followUser disabled, closing the in-flight guard.
        editOrFollowLayout.setEnabled(true);
    }


    /**
     * Any non-null UploadState retries a follow that was blocked by a missing login; the flag is
     * cleared first so the retry runs once.
     */
    public void onEventMainThread(UploadState state) {
        if (state != null) {
            if (followPending) {
                followPending = false;
                followUser();
            }
        }

    }

    public void onEventMainThread(GalleryItemSelection cached) {
        infoPresenter.onUserActionChanged(cached);
    }

    /**
     * Applies count updates only when the label matches the viewed uid ignoring case: startIndex
     * is shown as followers, endIndex as following, and on the user's own page the values are
     * stored together with total as the post count.
     */
    public void onEventMainThread(UploadProgress progress) {
        if (progress != null && progress.label != null && user != null) {
            if (progress.label.equalsIgnoreCase(user.uid)) {
                fansCountText.setText("" + progress.startIndex);
                followingCountText.setText("" + progress.endIndex);
                if (isSelfProfile()) {
                    UserProfilePref.getInstance().setFollowCount(progress.endIndex);
                    UserProfilePref.getInstance().setPostCount(progress.total);
                    UserProfilePref.getInstance().setFansCount(progress.startIndex);
                }
            }
        }
    }


    /**
     * Case 1 reloads the avatar, case 2 rebinds the own profile, case 3 switches to the logged-out
     * layout, and case 4 rebuilds the own page; other positions are ignored.
     */
    public void onEventMainThread(UserPosition position) {
        switch (position.position) {
            case 1:
                // On the user's own page the avatar comes from the stored profile, which
                // onAvatarUploaded has already updated; otherwise from the viewed user.
                String avatarPath = isSelfProfile() ? UserProfilePref.getInstance().getCurrentProfile().avatar : user.avatar;
                loadAvatarUrl(avatarPath);
                break;
            case 2:
                refreshSelfProfile();
                break;
            case 3:
                showNotLogin();
                break;
            case 4:
                if (isSelfProfile) {
                    // Uses the user carried by the event when present, or else the stored profile.
                    user = null == position.user ? UserProfilePref.getInstance().getCurrentProfile() : position.user;
                    infoPresenter.setUser(user);
                    // add videos published meanwhile to the post count
                    int videoNum = PublishConfig.getInstance().getPublishVideoCount();
                    if (videoNum > 0 && isSelfProfile) {
                        // Videos published in the meantime are added to the post count and the
                        // counter is reset, so they are counted once; for example 10 posts plus 2
                        // published gives 12.
                        user.fans = user.fans + videoNum;
                        UserProfilePref.getInstance().setPostCount(user.fans);
                        PublishConfig.getInstance().resetPublishVideoCount();
                    }
                    // Reruns the full setup so every view and presenter reflects the replaced
                    // user.
                    setReportClickListener();
                }
                break;

        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When shown again, this checks whether unread followers need a profile reload; the helper
        // hears about both showing and hiding.
        if (!hidden) {
            refreshVisitorsIfNeeded();
        }

        loginStateHelper.onVisibilityChanged(hidden);
    }


    @Override
    public void onPause() {
        super.onPause();

        loginStateHelper.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        loginStateHelper.onStop();
    }

    @Override
    public void onStopLoading() {
    }

    @Override
    public void finishRefresh() {
    }
}
