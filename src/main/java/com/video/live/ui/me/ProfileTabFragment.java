/*
 * Renders the signed-in user's "me" tab: a header with avatar, name, age, gender, ID, location and
 * level, plus a VIP card, a banner carousel, follow counts, a recent-visitor strip, a family card
 * and a child options fragment. initWidgets binds the views, registers with EventBus and attaches
 * five presenters with this fragment as their view, then starts fetches. Their results come back
 * through the view callbacks such as onFetchBannerInfo, onFetchFollowCount, onFetchFamily,
 * onLoadVisitorView and onVipChecked. A Marker event sets pendingRefresh, and onVipChecked clears
 * it, so onResume re-queries VIP state only after such an event. onDestroy undoes the setup: it
 * detaches the presenters, cancels the carousel task and the Timer, and unregisters from EventBus.
 */
package com.video.live.ui.me;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.InflaterDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.milavia.video.mvp.splash.SelectLangMvpView;
import com.brivotec.domain.Family;
import com.brivotec.family.main.FamilyMainView;
import com.brivotec.network.domain.BannerInfo;
import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.ui.widgets.tab.CustomTabLayout;
import com.brivotec.user.domain.User;
import com.brivotec.view.SafeRoundImageView;
import com.simple.mvp.SafePresenter;
import com.video.live.ui.banner.BannerMvpView;
import com.video.live.ui.main.MainActivity;
import com.video.live.ui.me.follow.FollowCountMvpView;
import com.video.live.ui.me.visitor.VisitorMvpView;
import com.video.live.ui.widgets.LevelLabelView;
import com.video.live.ui.widgets.RecentVisitorView;
import com.video.mini.R;

import app.family.util.FamilyLinkClickListener;
import app.family.main.FamilyMainPresenter;
import app.family.member.FamilyRoleViewHolder;
import app.family.share.FamilyShareManager;
import app.gift.dialog.GiftLoadingDialog;
import app.links.EmptyClickListener;
import app.links.UrlLauncher;
import app.ui.click.DebouncedClickListener;
import app.user.BaseUserManager;
import app.user.UserSession;
import app.profile.data.Position;
import app.util2.DeviceInfo;
import app.util2.LocaleUtils;
import d.a.n1.app.SharedPrefs;
import app.language.LanguageManager;
import app.parser.AppUtils;
import app.model2.BannerCache;
import app.model2.UserSearchResult;
import app.common.Marker;
import app.analytics.events.CallEvents;
import app.analytics.events.RoomEvents;
import app.chat2.ViewIds;
import app.chat2.StringIds;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.codec.ExtraCodec;
import app.common.util.CommonUtils;
import app.launcher.FollowLauncher;
import app.launcher.UserProfileLauncher;
import app.launcher.VipRechargeLauncher;
import app.banner.presenter.AutoScrollTask;
import app.banner.presenter.BannerPresenter;
import app.banner.item.ImageBannerAdapter;
import app.banner.pager.IndicatorConfig;
import app.call.signal.UserViewBinder;
import app.live.ui.me.UserViewHolder;
import app.live.ui.me.WhatsappShare;
import app.live.ui.me.VipCheckCallback;
import app.live.ui.me.FamilyDetailClick;
import app.live.ui.me.FamilyRankClick;
import app.live.follow.FollowCountPresenter;
import app.ui.visitor.VisitorPresenter;
import app.ui.language.LanguageSelectDialog;
import app.ui.binding3.ProfileCardBinding;
import app.main.ui.BottomTabChangeListener;
import app.encourage.action.BonusUiQueue;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import com.bumptech.glide.Glide;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
/**
 * Implements many view interfaces so each presenter, once attached with this instance, delivers
 * its results straight into this fragment; clicks on header, share, VIP, language and follow
 * containers are also handled here through onClick.
 */
public class ProfileTabFragment extends BaseFragment implements BottomTabChangeListener, View.OnClickListener, ProfileTabPresenter.MineMvpView, LanguageSelectDialog.OnLanguageSelectedListener, SelectLangMvpView, BannerMvpView, FollowCountMvpView, FamilyMainView, VisitorMvpView {
    /**
     * View references stay null until initWidgets looks them up from contentView; callbacks that
     * touch them assume initWidgets has already run.
     */
    public CircleImageView avatarView;
    public TextView nameText;
    public ImageView genderIcon;
    public LevelLabelView levelLabel;
    public TextView idText;
    public TextView locationText;
    public TextView ageText;
    public LinearLayout genderWrapper;
    public TextView vipTipsText;
    public View vipCardLayout;
    public ImageView vipIcon;
    public View vipBadgeView;
    /**
     * Made visible only by onFetchBannerInfo when a non-empty banner list arrives; an empty list
     * leaves it as it was.
     */
    public FrameLayout bannerWrapper;
    public ViewPager bannerPager;
    public LinearLayout bannerCursorContainer;

    public TextView followingNumText;
    public TextView followersNumText;
    public TextView friendsNumText;
    public ViewGroup visitorContainer;
    public FrameLayout visitorView;

    /**
     * Either PtWorkerProfileOptions or NormalProfileOptions depending on the worker flag;
     * onHiddenChanged passes the hidden flag on to it.
     */
    public Fragment optionsFragment;

    public ProfileTabPresenter profilePresenter;
    public VisitorPresenter visitorPresenter;
    public FollowCountPresenter followCountPresenter;
    public BannerPresenter bannerPresenter;
    /**
     * The carousel task currently scrolling bannerPager; each new banner result cancels it before
     * a replacement is created, so only one task drives the pager.
     */
    public AutoScrollTask autoScrollTask;
    /**
     * One Timer per fragment instance shared by every AutoScrollTask; it is cancelled in
     * onDestroy, and a cancelled java.util.Timer accepts no further tasks.
     */
    public Timer timer;
    /**
     * Created lazily by the first showLoading call and reused afterwards.
     */
    public GiftLoadingDialog loadingDialog;
    /**
     * Set by a Marker event and cleared by onVipChecked; while true, onResume asks the presenter
     * for VIP reward state again.
     */
    public boolean pendingRefresh;
    /**
     * Holds the family card views and binding objects that onFetchBannerInfo does not touch;
     * onFetchFamily fills and reuses them on every call.
     */
    public UserViewHolder familyHolder;
    public FamilyMainPresenter familyPresenter;

    /**
     * Presenters are built eagerly here so they already exist when initWidgets attaches them and
     * when onDestroy detaches them, even if no fetch ever completed.
     */
    public ProfileTabFragment() {
        this.profilePresenter = new ProfileTabPresenter();
        this.bannerPresenter = new BannerPresenter();
        this.followCountPresenter = new FollowCountPresenter();
        this.familyHolder = new UserViewHolder();
        this.familyPresenter = new FamilyMainPresenter();
        this.visitorPresenter = new VisitorPresenter();
        this.timer = new Timer();
        this.pendingRefresh = false;
    }

    /**
     * Looks up inside contentView, the inflated layout, so before the layout exists every lookup
     * returns null instead of throwing.
     */
    @Override
    public <T extends View> T findViewById(@IdRes int id) {
        return (contentView == null) ? null : contentView.findViewById(id);
    }

    /**
     * Order matters: views are bound first, presenters attached next, and fetches issued last, so
     * each presenter has a view ready when its result arrives.
     */
    @Override
    public void initWidgets(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // initialize views
        this.avatarView = this.findViewById(R.id.mine_avatar);
        this.nameText = this.findViewById(R.id.mine_name);
        this.idText = this.findViewById(R.id.mine_id);
        this.genderIcon = this.findViewById(R.id.user_gender);
        this.genderWrapper = this.findViewById(R.id.user_gender_wrapper);
        this.ageText = this.findViewById(R.id.user_age);
        this.locationText = this.findViewById(R.id.mine_location);
        this.vipTipsText = this.findViewById(R.id.tv_vip_tips);
        this.vipBadgeView = this.findViewById(R.id.iv_vip_badge);
        this.vipIcon = this.findViewById(R.id.mine_vip_icon);
        this.bannerWrapper = this.findViewById(R.id.profile_banner_wrapper);
        this.bannerPager = this.findViewById(R.id.profile_banner_image);
        this.bannerCursorContainer = this.findViewById(R.id.profile_banner_cursor_container);
        this.vipCardLayout = this.findViewById(R.id.vip_card_layout);
        this.levelLabel = this.findViewById(R.id.level_label);
        this.followingNumText = this.findViewById(R.id.profile_following_num);
        this.followersNumText = this.findViewById(R.id.profile_followers_num);
        this.friendsNumText =this.findViewById(R.id.profile_friends_num);
        this.visitorContainer = this.findViewById(R.id.profile_visitor_container);
        this.visitorView = this.findViewById(R.id.profile_visitor_view);
        // A placeholder listener until onLoadVisitorView installs the real one that opens the
        // visitors page.
        this.visitorContainer.setOnClickListener(new EmptyClickListener());
        this.findViewById(R.id.following_container).setOnClickListener(this);
        this.findViewById(R.id.followers_container).setOnClickListener(this);
        this.findViewById(R.id.friends_container).setOnClickListener(this);
        this.findViewById(R.id.mine_share).setOnClickListener(this);
        this.findViewById(R.id.mine_profile_head).setOnClickListener(this);
        this.findViewById(R.id.mine_become_vip).setOnClickListener(this);
        this.findViewById(R.id.main_language_select).setOnClickListener(this);
        // init MVPs
        this.visitorPresenter.attach(this.getActivity(), this);
        this.followCountPresenter.attach(this.getActivity(), this);
        this.profilePresenter.attach(this.getActivity(), this);
        this.bannerPresenter.attach(this.getActivity(), this);

        // The session user is read once and used for the header, the avatar and the family fetch
        // below.
        BaseUserManager userManager = UserSession.INSTANCE;
        User currentUser = userManager.getCurrentUser();
        this.loadAvatar(currentUser);
        this.bindUserInfo(currentUser);

        // fetch banners and follow counts
        this.bannerPresenter.fetchBanner("profile_banner");
        this.followCountPresenter.fetchFollowCount();

        // init options fragment
        this.optionsFragment = AppUtils.isCurrentUserWorker() ? new PtWorkerProfileOptions() : new NormalProfileOptions();
        String tag = AppUtils.isCurrentUserWorker() ? "PtWorkerProfileOptions" : "NormalProfileOptions";
        this.getChildFragmentManager().beginTransaction().replace(R.id.mine_options_container, this.optionsFragment, tag).commitAllowingStateLoss();

        // init family card
        this.familyPresenter.attach(this.getContext(), this);
        FragmentActivity activity = this.getActivity();
        // The family card is filled only inside MainActivity; a family already cached in
        // FamilyShareManager is shown directly, otherwise it is fetched by the current user's id
        // and shown when onFetchFamily is called back.
        if (activity instanceof MainActivity) {
            Family family = FamilyShareManager.getInstance().family;
            if (family != null) {
                this.onFetchFamily(family);
            } else {
                this.familyPresenter.fetchFamily(currentUser.id);
            }
        }
        // show visitor card
        this.visitorPresenter.reload("new");
    }

    /**
     * Fills the header from the given user and then asks for VIP reward state in every case; a
     * null user skips the header but still triggers the query through VipCheckCallback wrapping
     * profilePresenter.
     */
    public final void bindUserInfo(User user) {
        if (user != null) {
            this.nameText.setText(String.valueOf(user.name));
            UserViewBinder.bindAge(user, this.ageText);
            UserViewBinder.bindGender(user, this.genderIcon, this.genderWrapper);
            // Produces text such as "ID: 123456" from the user's display_id value.
            this.idText.setText(String.format("ID: %s", AppUtils.getUserString(user, "display_id")));
            UserViewBinder.bindLocation(user, this.locationText);
            this.updateVipViews();
            this.levelLabel.bindUser(user);
        }
        // query vip info
        this.profilePresenter.model.fetchReward(new VipCheckCallback(this.profilePresenter));
    }

    /**
     * Three exclusive states, checked in this order: worker, VIP, regular. A worker who is also
     * VIP therefore sees the income report title and no VIP card. Each check reads the session
     * user rather than a passed-in user, so it reflects the latest session state.
     */
    public final void updateVipViews() {
        if (AppUtils.isWorkerUser(UserSession.INSTANCE.getCurrentUser())) {
            this.vipTipsText.setText(R.string.income_report_title);
            // Only the worker branch changes vipIcon; the other two branches leave its visibility
            // as it was.
            this.vipIcon.setVisibility(View.GONE);
            this.vipCardLayout.setVisibility(View.GONE);
        } else if (AppUtils.isVip(UserSession.INSTANCE.getCurrentUser())) {
            this.vipTipsText.setText(R.string.vip);
            this.vipBadgeView.setVisibility(View.VISIBLE);
            this.vipCardLayout.setVisibility(View.VISIBLE);
        } else {
            this.vipCardLayout.setVisibility(View.GONE);
            this.vipTipsText.setText(R.string.become_vip);
            this.vipBadgeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the recent visitors page
        if (requestCode == 20) {
            this.visitorPresenter.reload("new");
        }
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        if (view.getId() == R.id.mine_profile_head) {
            UserProfileLauncher profileLauncher = new UserProfileLauncher();
            profileLauncher.interceptor = null;
            profileLauncher.withUserId(UserSession.INSTANCE.getCurrentUser().id);
            profileLauncher.launch(this.getActivity());
            RoomEvents.trackEventWithExtras("click_setting_in_me_tab", null);
        } else if (view.getId() == R.id.mine_become_vip) {
            if (AppUtils.isWorkerUser(UserSession.INSTANCE.getCurrentUser())) {
                // Worker accounts open a web dashboard instead of the VIP recharge screen.
                UrlLauncher.getInstance().openUrl("http://web.example/activity4/dashboard/index.html", this.getActivity());
            } else {
                VipRechargeLauncher vipLauncher = new VipRechargeLauncher();
                vipLauncher.interceptor = null;
                // Page name "me" and the "user_center" scene channel travel with the recharge
                // launch as its source.
                vipLauncher.params.putString("mPageName", "me");
                vipLauncher.withSceneChannel(AppUtils.joinWithBar("user_center"));
                vipLauncher.launch(this.getActivity());
                RoomEvents.trackEventWithExtras("click_vip_in_me_tab", null);
            }
        } else if (view.getId() == R.id.mine_share) {
            // Reads the APK channel for the given file name and passes the result to
            // WhatsappShare, which holds profilePresenter; the share itself happens in that
            // callback.
            AppUtils.readApkChannel(this.profilePresenter.getContext(), "LiveChat_App.apk", "", new WhatsappShare(this.profilePresenter));
            RoomEvents.trackEventWithExtras("click_share_in_me_tab", null);
        } else if (view.getId() == R.id.main_language_select) {
            String language = LanguageManager.getInstance().getUiLanguage();
            LanguageSelectDialog languageDialog = new LanguageSelectDialog(this.getActivity(), language);
            languageDialog.setCancelable(false);
            languageDialog.setCanceledOnTouchOutside(true);
            // The dialog reports its choice to onLanguageSelected, which forwards to
            // onSelectLanguageSuccess.
            languageDialog.listener = this;
            AppUtils.showDialog(languageDialog);
        } else {
            FollowLauncher followLauncher;
            // Tab index passed to the follow screen: friends 0, following 1, followers 2; an id
            // outside these three returns before any launcher is used. The launch starts from the
            // fragment rather than the activity.
            if (view.getId() == R.id.following_container) {
                followLauncher = new FollowLauncher();
                followLauncher.interceptor = null;
                followLauncher.withIndex(1);
            } else if (view.getId() == R.id.followers_container) {
                followLauncher = new FollowLauncher();
                followLauncher.interceptor = null;
                followLauncher.withIndex(2);
            } else {
                if (view.getId() != R.id.friends_container) {
                    return;
                }

                followLauncher = new FollowLauncher();
                followLauncher.interceptor = null;
                followLauncher.withIndex(0);
            }
            followLauncher.launch(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Position changeUserInfoEvent) {
        User user = UserSession.INSTANCE.getCurrentUser();
        switch ((changeUserInfoEvent).position) {
            case 1: {
                this.bindUserInfo(user);
                break;
            }
            case 3: {
                this.loadAvatar(user);
                break;
            }
        }

    }

    @Override
    public void onFetchBannerInfo(String type, BannerCache bannerInfo) {

        // An empty list returns before the wrapper is shown or any old carousel is touched.
        if (AppUtils.isEmptyCollection(bannerInfo.homeBanners)) {
            return;
        }

        this.bannerWrapper.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = this.bannerPager.getLayoutParams();
        BannerInfo info = bannerInfo.homeBanners.get(0);
        int width = BannerPresenter.getAspectWidth(info);
        int height = BannerPresenter.getAspectHeight(info);
        int dp12 = AppUtils.getAppContext().getResources().getDimensionPixelSize(R.dimen.profile_banner_margin);
        int bannerWith = DeviceInfo.getScreenWidth() - 2 * dp12;
        params.height = bannerWith * height / width;
        this.bannerPager.setLayoutParams(params);
        // The old task is cancelled before the pager gets a new adapter, so two tasks never scroll
        // the same pager.
        if (this.autoScrollTask != null) {
            this.autoScrollTask.cancel();
        }

        IndicatorConfig config = BannerPresenter.createIndicatorConfig(this.bannerCursorContainer);
        ImageBannerAdapter adapter = new ImageBannerAdapter(bannerInfo.homeBanners);
        BannerPresenter.setupPager(bannerPager, adapter, config);
        this.autoScrollTask = new AutoScrollTask(this.bannerPager);
        // Scheduled on the fragment's shared Timer, which onDestroy cancels.
        this.autoScrollTask.schedule(this.timer);
    }

    @Override
    public void onFetchFamily(@Nullable Family family) {
        UserViewHolder holder = this.familyHolder;
        View rootView = this.contentView;
        if (rootView != null) {
            View familyLayout = rootView.findViewById(R.id.profile_family_layout);
            if (familyLayout != null) {
                holder.emptyView = rootView.findViewById(R.id.profile_family_shadow);
                holder.titleView = familyLayout.findViewById(R.id.tv_family_role);
                // bind the family card; a missing child view ends in the exception below
                int missingId;
                // Before each lookup the labelled block records the id in missingId, so a break
                // jumps to the throw below with the first missing view's id. For example, if only
                // tv_family_tag is absent, the message ends with its full resource name in
                // package:id/name form.
                bindCard:
                {
                    missingId = R.id.group_family_empty;
                    Group groupOne = familyLayout.findViewById(R.id.group_family_empty);
                    if (groupOne == null) {
                        break bindCard;
                    }
                    missingId = R.id.group_family_info;
                    Group groupTwo = familyLayout.findViewById(R.id.group_family_info);
                    if (groupTwo == null) {
                        break bindCard;
                    }
                    missingId = R.id.iv_profile_family_cover;
                    SafeRoundImageView familyCover = familyLayout.findViewById(R.id.iv_profile_family_cover);
                    if (familyCover == null) {
                        break bindCard;
                    }
                    missingId = R.id.iv_profile_no_family_cover;
                    ImageView noFamilyCover = familyLayout.findViewById(R.id.iv_profile_no_family_cover);
                    if (noFamilyCover == null) {
                        break bindCard;
                    }
                    // The family layout root must be a ConstraintLayout; any other type throws
                    // ClassCastException here.
                    ConstraintLayout cardLayout = (ConstraintLayout) familyLayout;
                    missingId = R.id.tv_family_tag;
                    TextDrawableView familyTagView = familyLayout.findViewById(R.id.tv_family_tag);
                    if (familyTagView == null) {
                        break bindCard;
                    }
                    missingId = R.id.tv_no_family_join;
                    TextView noFamilyJoinText = familyLayout.findViewById(R.id.tv_no_family_join);
                    if (noFamilyJoinText == null) {
                        break bindCard;
                    }
                    missingId = R.id.tv_no_family_title;
                    TextView noFamilyTitleText = familyLayout.findViewById(R.id.tv_no_family_title);
                    if (noFamilyTitleText == null) {
                        break bindCard;
                    }
                    missingId = R.id.tv_profile_family_name;
                    TextView familyNameText = familyLayout.findViewById(R.id.tv_profile_family_name);
                    if (familyNameText == null) {
                        break bindCard;
                    }
                    missingId = R.id.tv_profile_family_num;
                    TextDrawableView familyNumView = familyLayout.findViewById(R.id.tv_profile_family_num);
                    if (familyNumView == null) {
                        break bindCard;
                    }
                    // The card layout is passed both as the binding's root and for a second slot
                    // of the same type.
                    holder.userView = new ProfileCardBinding(cardLayout, groupOne, groupTwo, familyCover, noFamilyCover,
                            cardLayout, familyTagView, noFamilyJoinText, noFamilyTitleText, familyNameText, familyNumView);
                    holder.scoreView = new FamilyRoleViewHolder(cardLayout);
                    String from = "profile_family_tag";
                    String tag = "";
                    String familyId;
                    // Details are shown only for a family with a non-empty id; tag and familyId
                    // are kept for the tv_family_tag binding after this branch.
                    if (family != null && !family.isFamilyIdEmpty()) {
                        tag = family.tag;
                        familyId = family.familyId;
                        if (holder.userView != null) {
                            holder.emptyView.setVisibility(View.VISIBLE);
                            holder.userView.root.setVisibility(View.VISIBLE);
                            holder.userView.groupTwo.setVisibility(View.VISIBLE);
                            holder.userView.groupOne.setVisibility(View.GONE);
                            Glide.with(holder.userView.root.getContext()).load(family.icon).into(holder.userView.avatarImage);
                            holder.userView.nameText.setText(family.name);
                            // Member count shown as "count/maxCount", for example "12/50".
                            holder.userView.tagView.setText(family.count + "/" + family.maxCount);
                            holder.userView.root.setOnClickListener(new FamilyDetailClick(holder, family));
                            TextView badgeView = holder.userView.badgeView;
                            String badgeTag = family.tag;
                            String badgeFamilyId = family.familyId;
                            if (badgeView != null) {
                                // An empty tag hides the badge; otherwise the badge shows the tag
                                // and clicking it opens the tag link with this family's id and the
                                // profile_family_tag source.
                                if (TextUtils.isEmpty(badgeTag)) {
                                    badgeView.setVisibility(View.GONE);
                                } else {
                                    badgeView.setVisibility(View.VISIBLE);
                                    badgeView.setText(badgeTag);
                                    badgeView.setOnClickListener(new FamilyLinkClickListener.TagClickListener(badgeTag, badgeFamilyId, from));
                                }
                            }
                            FamilyRoleViewHolder roleHolder = holder.scoreView;
                            if (family.isFamilyIdEmpty()) {
                                TextView roleText = roleHolder.roleView;
                                if (roleText != null) {
                                    roleText.setVisibility(View.GONE);
                                }
                            } else {
                                roleHolder.bindRole(family.myRole);
                            }
                        }
                    } else {
                        if (holder.userView != null) {
                            holder.emptyView.setVisibility(View.VISIBLE);
                            holder.userView.root.setVisibility(View.VISIBLE);
                            holder.userView.groupTwo.setVisibility(View.GONE);
                            if (holder.titleView != null) {
                                holder.titleView.setVisibility(View.GONE);
                            }

                            holder.userView.badgeView.setVisibility(View.GONE);
                            holder.userView.groupOne.setVisibility(View.VISIBLE);
                            holder.userView.root.setOnClickListener(FamilyRankClick.INSTANCE);
                        }
                        familyId = "";
                    }
                    // Looked up again from rootView by the same id; with an empty tag, as in the
                    // no-family branch where tag stays "", it is hidden, otherwise it is bound
                    // like the badge above.
                    TextView tvCardFamilyTag = rootView.findViewById(R.id.tv_family_tag);
                    if (tvCardFamilyTag != null) {
                        if (TextUtils.isEmpty(tag)) {
                            tvCardFamilyTag.setVisibility(View.GONE);
                        } else {
                            tvCardFamilyTag.setVisibility(View.VISIBLE);
                            tvCardFamilyTag.setText(tag);
                            tvCardFamilyTag.setOnClickListener(new FamilyLinkClickListener.TagClickListener(tag, familyId, from));
                        }
                    }
                    FamilyShareManager.getInstance().family = family;
                    return;
                }
                String resourceName = familyLayout.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached only when contentView or the family layout is missing; the family is still
        // cached.
        FamilyShareManager instance = FamilyShareManager.getInstance();
        instance.family = family;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            this.updateVipViews();
            BaseUserManager userManager = UserSession.INSTANCE;
            if (userManager.isCurrentUserValid()) {
                this.familyPresenter.fetchFamily(userManager.getCurrentUser().id);
            }
        }
        if (this.optionsFragment != null) {
            this.optionsFragment.onHiddenChanged(hidden);
        }
    }

    /**
     * Rebuilds the visitor strip from scratch on every call; visitorView is emptied first. An
     * empty list shows the recent-visitors tip instead of avatars.
     */
    @Override
    public void onLoadVisitorView(final UserSearchResult visitorInfo, boolean isError) {
        this.visitorView.removeAllViews();
        SafePresenter presenter = this.visitorPresenter;
        // Visitor count text comes from visitorInfo.total, not from the list size, so the "+N"
        // label can exceed the number of avatars drawn.
        List<User> visitors = visitorInfo.users;
        View contentView;
        if (AppUtils.isEmptyCollection(visitors)) {
            TextView tipsText = new TextView(presenter.getContext());
            contentView = tipsText;
            tipsText.setText(R.string.recently_visitors_tips);
            tipsText.setTextSize(16.0F);
            tipsText.setTextColor(app.util3.AppUtils.getAppColor(R.color.color_333333));
            tipsText.setGravity(Gravity.CENTER);
        } else {
            RecentVisitorView recentVisitorView = new RecentVisitorView(presenter.getContext());
            contentView = recentVisitorView;
            List<User> users = visitorInfo.users;
            if (!AppUtils.isEmptyCollection(users)) {
                recentVisitorView.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(recentVisitorView.getContext());
                int size = users.size();
                boolean hasMore;
                // at most three avatars, the rest is shown as a "more" item
                if (users.size() > 3) {
                    size = 3;
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                // Items overlap by a fixed step: item i starts at i*dimension. With a 20 px step
                // and 5 users, avatars sit at 0, 20, 40, the "more" item at 60, and the count at
                // 80; with 2 users there is no "more" item and the count sits at 40.
                float dimension = recentVisitorView.getContext().getResources().getDimension(R.dimen.recent_visitor_image_margin);
                for (int index = 0; index < size; index++) {
                    User user = users.get(index);
                    View itemView = inflater.inflate(R.layout.profile_item_recent_visitor_view, recentVisitorView, false);
                    CircleImageView itemAvatar = itemView.findViewById(R.id.recent_visitor_item_avatar);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemAvatar.getLayoutParams();
                    layoutParams.setMarginStart((int) (index * dimension));
                    itemAvatar.setLayoutParams(layoutParams);
                    Glide.with(recentVisitorView.getContext()).load(user.avatar).error(R.drawable.alaska_icon_avatar_default)
                            .placeholder(R.drawable.alaska_icon_avatar_default).into(itemAvatar);
                    recentVisitorView.addView(itemView);
                }
                if (hasMore) {
                    View moreView = inflater.inflate(R.layout.profile_item_recent_visitor_view, recentVisitorView, false);
                    ((ImageView) moreView.findViewById(R.id.recent_visitor_item_avatar))
                            .setImageResource(R.drawable.visitor_more_bg);
                    ((FrameLayout.LayoutParams) moreView.getLayoutParams()).setMarginStart((int) (3.0F * dimension));
                    recentVisitorView.addView(moreView);
                }
                View countView = inflater.inflate(R.layout.recent_visitor_count, recentVisitorView, false);
                TextView countText = countView.findViewById(R.id.recent_visitor_count);
                int count = visitorInfo.total;
                // Totals above 99 are capped, so 150 shows "+99" and 7 shows "+7".
                countText.setText(count > 99 ? "+99" : "+".concat(String.valueOf(count)));
                int marginStart = (int) (dimension * (hasMore ? 4.0F : size));
                ((FrameLayout.LayoutParams) countView.getLayoutParams()).setMarginStart(marginStart);
                recentVisitorView.addView(countView);
            }
        }
        // Either the tip text or the avatar row is centred in visitorView at its natural size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        this.visitorView.addView(contentView, params);
        // Replaces the previous listener on each reload; DebouncedClickListener routes clicks to
        // onSafeClick.
        this.visitorContainer.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Each extras entry is written into the intent through the codec registered for
                // its type; entries with no value or no matching codec are skipped.
                Map extras = CommonUtils.newExtrasMap(ExtraCodecRegistry.INSTANCE);
                ProfileTabFragment fragment = ProfileTabFragment.this;
                Intent intent = new Intent();
                if (extras.size() > 0) {
                    for (String key : (Set<String>) extras.keySet()) {
                        ExtraValue extra = (ExtraValue) extras.get(key);
                        if (extra != null) {
                            ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                            if (codec != null) {
                                codec.put(intent, key, extra.value);
                            }
                        }
                    }
                }
                Context context = fragment.getContext();
                if (context != null) {
                    // The visitors screen is addressed by class name and started for result code
                    // 20, which onActivityResult handles. A launch exception is only printed; the
                    // enter_visitor_page event is tracked even when the context is null or the
                    // launch failed.
                    CommonUtils.setClassName(context, "com.video.live.ui.me.visitor.RecentVisitorActivity", intent);
                    try {
                        fragment.startActivityForResult(intent, 20);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("from", "profile_tab");
                RoomEvents.trackEvent("enter_visitor_page", bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        this.updateVipViews();
        if (this.pendingRefresh) {
            this.profilePresenter.model.fetchReward(new VipCheckCallback(this.profilePresenter));
        }

        if (UserSession.INSTANCE.isCurrentUserValid()) {
            this.familyPresenter.fetchFamily(UserSession.INSTANCE.getCurrentUser().id);
        }
    }

    @Override
    public void onSelectLanguageSuccess(String language) {
        CallEvents.trackEvent("select_language_success", null);

        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        BonusUiQueue.INSTANCE.clear();
        new SharedPrefs(AppUtils.getAppContext(), "local_tab_cache").clearAll();
        InflaterDelegate.getInstance().setCurrentLanguage(language);
        LanguageManager.getInstance().setUiLanguage(language);
        LocaleUtils.setLocaleAll(activity, language);

        // The current activity finishes and a fresh MainActivity starts, flagged with
        // isChangeLanguage, so every view is rebuilt under the new locale.
        activity.finish();
        IntentBuilder builder = new IntentBuilder();
        builder.put("isChangeLanguage", true);
        // With request code -1 the branch below uses plain startActivity; any other value would
        // start for result.
        builder.requestCode = -1;
        Intent intent = builder.build();
        int requestCode = builder.requestCode;
        // MainActivity is addressed by class name within this app's package.
        intent.setComponent(new ComponentName(activity.getPackageName(), "com.video.live.ui.main.MainActivity"));

        try {
            if (-1 != requestCode) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 更新语言后需要更新匹配浮窗ui语言显示。
        IFloatWindow floatingMatch = FloatWindow.get("FloatingMatch");
        if (floatingMatch != null) {
            View floatingView = floatingMatch.getView();
            if (floatingView != null) {
                // The floating window outlives the finished activity, so its title and description
                // are set again from resources under the new locale.
                TextView titleText = floatingView.findViewById(ViewIds.match_entrance_title);
                TextView descText = floatingView.findViewById(ViewIds.match_entrance_desc);
                titleText.setText(StringIds.match_entrance_title);
                descText.setText(StringIds.is_matching);
            }
        }
    }

    public void dimissLoading() {
        // Forwards to dismissLoading.
        this.dismissLoading();
    }

    @Override
    public void dismissLoading() {
        AppUtils.dismissDialog(this.loadingDialog);
    }

    @Override
    public int getContentLayout() {
        // Layout that BaseFragment inflates into contentView, which findViewById searches.
        return R.layout.fragment_main_profile;
    }

    /**
     * A null user leaves the current image untouched. Glide tied to this fragment ends the request
     * with the fragment's lifecycle, and the default avatar is used as both placeholder and error
     * image.
     */
    public final void loadAvatar(User user) {
        if (user == null) {
            return;
        }
        Glide.with(this).load(user.avatar).placeholder(R.drawable.alaska_icon_avatar_default).error(R.drawable.alaska_icon_avatar_default).into(this.avatarView);
    }

    @Override
    public void onBottomMainTabChange(@NonNull Context context, CustomTabLayout customTabLayout) {

        FragmentActivity activity = this.getActivity();
        customTabLayout.setBackgroundColor(context.getResources().getColor(R.color.ui_color_ffffff));
        if (activity != null) {
            int color = context.getResources().getColor(R.color.main_profile_status_bar_bg);
            AppUtils.setStatusBarColor(activity, color);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.profilePresenter.detach();
        this.bannerPresenter.detach();
        this.followCountPresenter.detach();
        this.familyPresenter.detach();
        this.visitorPresenter.detach();
        if (this.autoScrollTask != null) {
            this.autoScrollTask.cancel();
        }

        this.timer.cancel();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(@NonNull Marker action) {
        this.pendingRefresh = true;
    }

    @Override
    public void onFetchFollowCount(int followingNum, int followerNum, int friendsNum) {
        this.followingNumText.setText(String.valueOf(followingNum));
        this.followersNumText.setText(String.valueOf(followerNum));
        this.friendsNumText.setText(String.valueOf(friendsNum));
    }

    @Override
    public void onLanguageSelected(String language) {
        this.onSelectLanguageSuccess(language);
    }

    @Override
    public void onVipChecked() {
        this.pendingRefresh = false;
        this.updateVipViews();
    }

    @Override
    public void showLoading() {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }

        if (this.loadingDialog == null) {
            this.loadingDialog = AppUtils.createLoadingDialog(this.getActivity());
        }

        AppUtils.showDialog(this.loadingDialog);
    }
}
