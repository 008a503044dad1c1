/*
 * Shows a family's home page. It has a collapsing header with icon, name, tag, description,
 * experience, member count, pending join requests and three ranking cards, plus a room list and
 * join or create-room prompts. initView binds the three view groups, reads the routed extras and
 * draws whatever Family came with the Intent; onResume asks the presenter to refetch the family
 * and the member ranks, and onFetchFamily and onFetchRank redraw from the fetched data.
 * updateFamily is the shared redraw path and keeps mFamily current, and click and EventBus
 * handlers read that field later. EventBus registration starts in initView and ends in onDestroy,
 * with member-action and family-update events delivered on the main thread.
 */
package com.brivotec.family.detail;

import d.a.net.ApiProvider;

import d.a.net.parse.JsonObjectParser;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivotec.domain.Family;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.domain.User;
import com.simple.mvp.views.LoadingMvpView;

import app.common.util.CommonUtils;
import app.social.FamilyMemberAction;
import app.family.FamilyApi;
import app.family.detail.ActionCallback;
import app.user.UserSession;
import java.util.Collections;
import app.family.LeaderboardApi;
import app.parser.AppUtils;
import app.parser.FamilyParser;
import app.family.detail.RankListParser;
import app.family.ui.AppSingletons;
import app.family.ui.DrawableIds;
import app.family.ui.LayoutIds;
import app.family.ui.StringIds;
import app.ui.ids.ViewIds;
import app.main.family.databinding.FamilyActivityDetailBinding;
import app.family.binding.FamilyJoinBinding;
import app.main.family.databinding.FamilyDetailHeaderV2Binding;
import app.family.dialog.RequestDialog;
import app.family.event.FamilyEvent;
import app.family.detail.ExitClickListener;
import app.family.detail.FamilyDetailPresenter;
import app.family.detail.FetchFamilyCallback;
import app.family.detail.FetchRankCallback;
import app.family.detail.HeaderOffsetListener;
import app.family.detail.JoinClickListener;
import app.family.detail.NavigateClickListener;
import app.family.util.FamilyViewHelper;
import family.ui.action.ActionPopup;
import net.valnelor.parse.StatusParser;
import app.share.target.ActivityResultRouter;
import app.chat.stats.ChatMediaUtils;
import app.util2.ToastUtils;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
@Route(path = "/family/detail")
public final class FamilyDetailActivity extends BaseAppCompatActivity implements FamilyDetailView {

    /**
     * Binding for the main layout. This binding and the two header bindings below are built in
     * initView and used without checks afterwards, so nothing that reads them may run before
     * initView.
     */
    public FamilyActivityDetailBinding binding;

    public FamilyDetailHeaderV2Binding headerBinding;
    public FamilyJoinBinding headerCollBinding;

    /**
     * Popup listing edit and disband actions, or leave. Its entries are rebuilt on each tap of the
     * more-actions button in updateMoreAction.
     */
    public final ActionPopup actionMenu = new ActionPopup();

    /**
     * Shared by showLoading, dimissLoading and onDestroy. It is replaced each time showLoading
     * creates a new dialog.
     */
    public ProgressDialog progressDialog;

    /**
     * The current family. It is replaced wholesale by updateFamily, and the member, header and
     * more-action listeners read it at click time, so they see the latest fetch rather than the
     * value held when the listener was created.
     */
    @Autowired
    public Family mFamily;

    /**
     * Attached first in initView and detached in onDestroy. Its familyApi and rankApi carry the
     * requests made from onResume and from the join prompt.
     */
    public final FamilyDetailPresenter presenter = new FamilyDetailPresenter();

    /**
     * Opens the member list for whatever family is current at click time, using the activity as
     * the navigation context.
     */
    public final View.OnClickListener memberClickListener = (v) -> ARouter.getInstance().build("/family/member")
            .withParcelable("mFamily", mFamily)
            .navigation(FamilyDetailActivity.this);

    @Override
    public int getLayoutId() {
        return LayoutIds.family_activity_detail;
    }

    /**
     * True when the page was opened from a link. updateFamily clears it just before its single
     * automatic join attempt.
     */
    @Autowired
    public boolean fromLink;
    @Autowired
    public String from = "";
    /**
     * Invite code taken from the routed family, or empty. It is passed to every join request made
     * from this page.
     */
    public String inviteCode = "";

    /**
     * Both prompt views are inflated from their ViewStubs the first time they are needed and then
     * kept, because a ViewStub can be inflated only once.
     */
    public View joinView;
    public View createRoomView;
    /**
     * Set only in onFetchFamily, so the link auto-join in updateFamily waits for server data
     * instead of acting on the routed copy.
     */
    public boolean fetched;

    @Override
    public void initView() {
        presenter.onAttach(this, this);
        // Must run before mFamily, fromLink and from are read below; without it they keep their
        // defaults.
        ARouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // Inlined view binding: each required view is looked up and a missing one aborts with its resource name.
        CoordinatorLayout detailActivity = (CoordinatorLayout) this._$_findCachedViewById(ViewIds.detail_activity);
        // missingId always holds the ID currently being looked up, so a null lookup breaks out
        // with it still naming the view that was not found.
        int missingId = ViewIds.app_bar;
        bindDetail:
        {
            findDetail:
            {
                AppBarLayout appBar = (AppBarLayout) detailActivity.findViewById(missingId);
                if (appBar == null) break findDetail;
                missingId = ViewIds.rv_room_list;
                RecyclerView rvRoomList = (RecyclerView) detailActivity.findViewById(missingId);
                if (rvRoomList == null) break findDetail;
                missingId = ViewIds.toolbar;
                Toolbar toolbar = (Toolbar) detailActivity.findViewById(missingId);
                if (toolbar == null) break findDetail;
                missingId = ViewIds.toolbar_layout;
                CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) detailActivity.findViewById(missingId);
                if (toolbarLayout == null) break findDetail;
                missingId = ViewIds.vs_create_room;
                ViewStub vsCreateRoom = (ViewStub) detailActivity.findViewById(missingId);
                if (vsCreateRoom == null) break findDetail;
                missingId = ViewIds.vs_request_join;
                ViewStub vsRequestJoin = (ViewStub) detailActivity.findViewById(missingId);
                if (vsRequestJoin == null) break findDetail;
                // The coordinator is passed twice, once as the binding's root and once as its own
                // view field.
                FamilyActivityDetailBinding detailBinding = new FamilyActivityDetailBinding(detailActivity, appBar,
                        detailActivity, rvRoomList, toolbar, toolbarLayout, vsCreateRoom, vsRequestJoin);
                Intrinsics.checkNotNullExpressionValue(detailBinding, "FamilyActivityDetailBinding.bind(detail_activity)");
                this.binding = detailBinding;
                break bindDetail;
            }
            // Reached only through break findDetail. For example, if rv_room_list is absent,
            // missingId still equals ViewIds.rv_room_list and that resource name goes into the
            // exception message.
            String resourceName = detailActivity.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Every header view is required in the same way, so removing any of them from the layout
        // makes initView throw with that view's name.
        ConstraintLayout header = (ConstraintLayout) this._$_findCachedViewById(ViewIds.detail_header);
        missingId = ViewIds.btn_exp_question;
        bindHeader:
        {
            findHeader:
            {
                ImageView btnExpQuestion = (ImageView) header.findViewById(missingId);
                if (btnExpQuestion == null) break findHeader;
                missingId = ViewIds.iv_exp_icon;
                ImageView ivExpIcon = (ImageView) header.findViewById(missingId);
                if (ivExpIcon == null) break findHeader;
                missingId = ViewIds.iv_family_desc;
                ImageView ivFamilyDesc = (ImageView) header.findViewById(missingId);
                if (ivFamilyDesc == null) break findHeader;
                missingId = ViewIds.iv_family_icon;
                ImageView ivFamilyIcon = (ImageView) header.findViewById(missingId);
                if (ivFamilyIcon == null) break findHeader;
                missingId = ViewIds.iv_game_ranking_avatar;
                CircleImageView ivGameRankingAvatar = (CircleImageView) header.findViewById(missingId);
                if (ivGameRankingAvatar == null) break findHeader;
                missingId = ViewIds.iv_game_ranking_avatar_bg;
                CircleImageView ivGameRankingAvatarBg = (CircleImageView) header.findViewById(missingId);
                if (ivGameRankingAvatarBg == null) break findHeader;
                missingId = ViewIds.iv_ranking_arrow;
                ImageView ivRankingArrow = (ImageView) header.findViewById(missingId);
                if (ivRankingArrow == null) break findHeader;
                missingId = ViewIds.iv_receive_gift_ranking_avatar;
                CircleImageView ivReceiveGiftRankingAvatar = (CircleImageView) header.findViewById(missingId);
                if (ivReceiveGiftRankingAvatar == null) break findHeader;
                missingId = ViewIds.iv_receive_gift_ranking_avatar_bg;
                CircleImageView ivReceiveGiftRankingAvatarBg = (CircleImageView) header.findViewById(missingId);
                if (ivReceiveGiftRankingAvatarBg == null) break findHeader;
                missingId = ViewIds.iv_send_gift_ranking_avatar;
                CircleImageView ivSendGiftRankingAvatar = (CircleImageView) header.findViewById(missingId);
                if (ivSendGiftRankingAvatar == null) break findHeader;
                missingId = ViewIds.iv_send_gift_ranking_avatar_bg;
                CircleImageView ivSendGiftRankingAvatarBg = (CircleImageView) header.findViewById(missingId);
                if (ivSendGiftRankingAvatarBg == null) break findHeader;
                missingId = ViewIds.iv_user_avatar1;
                CircleImageView ivUserAvatar1 = (CircleImageView) header.findViewById(missingId);
                if (ivUserAvatar1 == null) break findHeader;
                missingId = ViewIds.iv_user_avatar1_bg;
                CircleImageView ivUserAvatar1Bg = (CircleImageView) header.findViewById(missingId);
                if (ivUserAvatar1Bg == null) break findHeader;
                missingId = ViewIds.iv_user_avatar2;
                CircleImageView ivUserAvatar2 = (CircleImageView) header.findViewById(missingId);
                if (ivUserAvatar2 == null) break findHeader;
                missingId = ViewIds.iv_user_avatar2_bg;
                CircleImageView ivUserAvatar2Bg = (CircleImageView) header.findViewById(missingId);
                if (ivUserAvatar2Bg == null) break findHeader;
                missingId = ViewIds.iv_user_avatar3;
                CircleImageView ivUserAvatar3 = (CircleImageView) header.findViewById(missingId);
                if (ivUserAvatar3 == null) break findHeader;
                missingId = ViewIds.iv_user_avatar3_bg;
                CircleImageView ivUserAvatar3Bg = (CircleImageView) header.findViewById(missingId);
                if (ivUserAvatar3Bg == null) break findHeader;
                missingId = ViewIds.pb_exp_progress;
                ProgressBar pbExpProgress = (ProgressBar) header.findViewById(missingId);
                if (pbExpProgress == null) break findHeader;
                missingId = ViewIds.rl_request_layout;
                RelativeLayout rlRequestLayout = (RelativeLayout) header.findViewById(missingId);
                if (rlRequestLayout == null) break findHeader;
                missingId = ViewIds.tv_captain_reward;
                TextView tvCaptainReward = (TextView) header.findViewById(missingId);
                if (tvCaptainReward == null) break findHeader;
                missingId = ViewIds.tv_exp_progress;
                TextView tvExpProgress = (TextView) header.findViewById(missingId);
                if (tvExpProgress == null) break findHeader;
                missingId = ViewIds.tv_family_desc;
                TextDrawableView tvFamilyDesc = (TextDrawableView) header.findViewById(missingId);
                if (tvFamilyDesc == null) break findHeader;
                missingId = ViewIds.tv_family_member_count;
                TextDrawableView tvFamilyMemberCount = (TextDrawableView) header.findViewById(missingId);
                if (tvFamilyMemberCount == null) break findHeader;
                missingId = ViewIds.tv_family_name;
                TextView tvFamilyName = (TextView) header.findViewById(missingId);
                if (tvFamilyName == null) break findHeader;
                missingId = ViewIds.tv_family_rooms_title;
                TextView tvFamilyRoomsTitle = (TextView) header.findViewById(missingId);
                if (tvFamilyRoomsTitle == null) break findHeader;
                missingId = ViewIds.tv_family_star;
                TextView tvFamilyStar = (TextView) header.findViewById(missingId);
                if (tvFamilyStar == null) break findHeader;
                missingId = ViewIds.tv_family_tag;
                TextDrawableView tvFamilyTag = (TextDrawableView) header.findViewById(missingId);
                if (tvFamilyTag == null) break findHeader;
                missingId = ViewIds.tv_game_ranking_name;
                TextView tvGameRankingName = (TextView) header.findViewById(missingId);
                if (tvGameRankingName == null) break findHeader;
                missingId = ViewIds.tv_game_ranking_title;
                TextView tvGameRankingTitle = (TextView) header.findViewById(missingId);
                if (tvGameRankingTitle == null) break findHeader;
                missingId = ViewIds.tv_ranking;
                TextView tvRanking = (TextView) header.findViewById(missingId);
                if (tvRanking == null) break findHeader;
                missingId = ViewIds.tv_receive_gift_ranking_name;
                TextView tvReceiveGiftRankingName = (TextView) header.findViewById(missingId);
                if (tvReceiveGiftRankingName == null) break findHeader;
                missingId = ViewIds.tv_receive_gift_ranking_title;
                TextView tvReceiveGiftRankingTitle = (TextView) header.findViewById(missingId);
                if (tvReceiveGiftRankingTitle == null) break findHeader;
                missingId = ViewIds.tv_request_new_cnt;
                TextView tvRequestNewCnt = (TextView) header.findViewById(missingId);
                if (tvRequestNewCnt == null) break findHeader;
                missingId = ViewIds.tv_send_gift_ranking_name;
                TextView tvSendGiftRankingName = (TextView) header.findViewById(missingId);
                if (tvSendGiftRankingName == null) break findHeader;
                missingId = ViewIds.tv_send_gift_ranking_title;
                TextView tvSendGiftRankingTitle = (TextView) header.findViewById(missingId);
                if (tvSendGiftRankingTitle == null) break findHeader;
                missingId = ViewIds.tv_today_exp_title;
                TextView tvTodayExpTitle = (TextView) header.findViewById(missingId);
                if (tvTodayExpTitle == null) break findHeader;
                missingId = ViewIds.view_bottom_holder;
                View viewBottomHolder = header.findViewById(missingId);
                if (viewBottomHolder == null) break findHeader;
                missingId = ViewIds.view_exp_bg;
                FrameLayout viewExpBg = (FrameLayout) header.findViewById(missingId);
                if (viewExpBg == null) break findHeader;
                missingId = ViewIds.view_game_ranking;
                CardView viewGameRanking = (CardView) header.findViewById(missingId);
                if (viewGameRanking == null) break findHeader;
                missingId = ViewIds.view_header_bg;
                ImageView viewHeaderBg = (ImageView) header.findViewById(missingId);
                if (viewHeaderBg == null) break findHeader;
                missingId = ViewIds.view_header_fg;
                View viewHeaderFg = header.findViewById(missingId);
                if (viewHeaderFg == null) break findHeader;
                missingId = ViewIds.view_receive_gift_ranking;
                CardView viewReceiveGiftRanking = (CardView) header.findViewById(missingId);
                if (viewReceiveGiftRanking == null) break findHeader;
                missingId = ViewIds.view_red_point;
                View viewRedPoint = header.findViewById(missingId);
                if (viewRedPoint == null) break findHeader;
                missingId = ViewIds.view_send_gift_ranking;
                CardView viewSendGiftRanking = (CardView) header.findViewById(missingId);
                if (viewSendGiftRanking == null) break findHeader;
                missingId = ViewIds.view_top_holder;
                View viewTopHolder = header.findViewById(missingId);
                if (viewTopHolder == null) break findHeader;
                FamilyDetailHeaderV2Binding headerViews = new FamilyDetailHeaderV2Binding(header, btnExpQuestion, header,
                        ivExpIcon, ivFamilyDesc, ivFamilyIcon, ivGameRankingAvatar, ivGameRankingAvatarBg, ivRankingArrow,
                        ivReceiveGiftRankingAvatar, ivReceiveGiftRankingAvatarBg, ivSendGiftRankingAvatar,
                        ivSendGiftRankingAvatarBg, ivUserAvatar1, ivUserAvatar1Bg, ivUserAvatar2, ivUserAvatar2Bg,
                        ivUserAvatar3, ivUserAvatar3Bg, pbExpProgress, rlRequestLayout, tvCaptainReward, tvExpProgress,
                        tvFamilyDesc, tvFamilyMemberCount, tvFamilyName, tvFamilyRoomsTitle, tvFamilyStar, tvFamilyTag,
                        tvGameRankingName, tvGameRankingTitle, tvRanking, tvReceiveGiftRankingName,
                        tvReceiveGiftRankingTitle, tvRequestNewCnt, tvSendGiftRankingName, tvSendGiftRankingTitle,
                        tvTodayExpTitle, viewBottomHolder, viewExpBg, viewGameRanking, viewHeaderBg, viewHeaderFg,
                        viewReceiveGiftRanking, viewRedPoint, viewSendGiftRanking, viewTopHolder);
                Intrinsics.checkNotNullExpressionValue(headerViews, "FamilyDetailHeaderV2Binding.bind(detail_header)");
                this.headerBinding = headerViews;
                break bindHeader;
            }
            String resourceName = header.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Third block: the row holding the back button, the more-action button and
        // tvNavFamilyName.
        ConstraintLayout coll = (ConstraintLayout) this._$_findCachedViewById(ViewIds.detail_header_coll);
        missingId = ViewIds.btn_back;
        bindColl:
        {
            findColl:
            {
                ImageView btnBack = (ImageView) coll.findViewById(missingId);
                if (btnBack == null) break findColl;
                missingId = ViewIds.btn_more_action;
                ImageView btnMoreAction = (ImageView) coll.findViewById(missingId);
                if (btnMoreAction == null) break findColl;
                missingId = ViewIds.tv_nav_family_name;
                TextView tvNavFamilyName = (TextView) coll.findViewById(missingId);
                if (tvNavFamilyName == null) break findColl;
                FamilyJoinBinding collBinding = new FamilyJoinBinding(coll, btnBack,
                        btnMoreAction, coll, tvNavFamilyName);
                Intrinsics.checkNotNullExpressionValue(collBinding, "FamilyDetailHeaderCollBi\u2026.bind(detail_header_coll)");
                this.headerCollBinding = collBinding;
                break bindColl;
            }
            String resourceName = coll.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        Family family = this.mFamily;
        String code;
        // A null family and a null code both fall back to the empty string, so inviteCode never
        // becomes null.
        if (family == null || (code = family.inviteCode) == null) {
            code = "";
        }
        this.inviteCode = code;
        // The index picks the branch inside HeaderActionClickListener: 3 goes back, 0 opens the
        // experience dialog, 1 opens the join-request page and 2 opens the family web page.
        headerCollBinding.btnBack.setOnClickListener(new HeaderActionClickListener(3, this));
        headerBinding.btnExpQuestion.setOnClickListener(new HeaderActionClickListener(0, this));
        headerBinding.tvFamilyMemberCount.setOnClickListener(memberClickListener);
        headerBinding.rlRequestLayout.setOnClickListener(new HeaderActionClickListener(1, this));
        headerBinding.tvRanking.setOnClickListener(new HeaderActionClickListener(2, this));
        binding.appBar.addOnOffsetChangedListener(new HeaderOffsetListener(this));

        // Draws the routed family right away. fetched is still false here, so this pass cannot
        // trigger the link auto-join.
        this.updateFamily(this.mFamily);
        Family currentFamily = this.mFamily;
        if (currentFamily != null) {
            String familyId = currentFamily.familyId;
            if (familyId != null) {
                String fromString = this.from;
                // The entry event is sent only when the caller named a source and the family has
                // an ID.
                if (!TextUtils.isEmpty(fromString)) {
                    Bundle data = new Bundle();
                    data.putString("from", fromString);
                    data.putString("family_id", familyId);
                    ChatMediaUtils.postEvent("family_enter_homepage", data);
                }
            }
        }
    }

    /**
     * Shows or hides the join prompt for the given family and rebinds its buttons to that family.
     */
    public final void updateJoinView(Family family) {

        View joinView;
        if (this.joinView == null) {
            // Inflated at most once; later calls reuse the stored view.
            joinView = binding.vsRequestJoin.inflate();
            this.joinView = joinView;
        } else {
            joinView = this.joinView;
        }

        boolean hasPriv = FamilyViewHelper.INSTANCE.canAccess(family.myRole, family.myStatus);
        // Hidden for users who already have access and whenever the page-actions hook is enabled.
        // The early return leaves any earlier button listeners in place.
        if (hasPriv || AppSingletons.INSTANCE.getFamilyPageActions().isEnabled()) {
            if (joinView != null) {
                joinView.setVisibility(View.GONE);
            }
            return;
        }

        if (joinView != null) {
            joinView.setVisibility(View.VISIBLE);
        }

        TextView btnRequestJoin = joinView != null ? joinView.findViewById(ViewIds.btn_request_join) : null;
        if (family.isApplying()) {
            if (btnRequestJoin != null) btnRequestJoin.setText(StringIds.family_applying);
        } else {
            if (btnRequestJoin != null) btnRequestJoin.setText(StringIds.family_join);
        }

        if (btnRequestJoin != null)
            btnRequestJoin.setOnClickListener((v) -> {
                if (family.isApplying()) {
                    // Cancel the pending application.
                    FamilyDetailPresenter detailPresenter = presenter;
                    String familyId = family.familyId;
                    // A null familyId makes the cancel tap do nothing. Otherwise loading is shown
                    // and the cancel request is queued, with StatusParser reading the reply into
                    // an ActionCallback built on the presenter.
                    if (familyId != null) {
                        detailPresenter.getView().showLoading();
                        ApiProvider familyApi = detailPresenter.familyApi;
                        ActionCallback listener = new ActionCallback<>(detailPresenter);
                        ((FamilyApi) familyApi.getService()).cancelApplication(familyId)
                                .enqueue(new JsonObjectParser<>(listener, StatusParser.INSTANCE));
                    }
                } else {
                    // A manual join passes false as the last argument. The automatic link join in
                    // updateFamily passes true.
                    presenter.joinFamily(family, inviteCode, false);

                    String from = "family_page";
                    String id = family.familyId;
                    Bundle data = new Bundle();
                    data.putString("family_id", id);
                    data.putString("from", from);
                    ChatMediaUtils.postEvent("family_join", data);
                }
            });

        // When present, the see-more button uses the shared SeeMoreClickListener, which logs an
        // event and opens the ranking web page.
        View seeMore = joinView != null ? joinView.findViewById(ViewIds.btn_see_more) : null;
        if (seeMore != null) {
            seeMore.setOnClickListener(SeeMoreClickListener.instance);
        }

        // 2 dp converted to pixels, so both buttons get the same lift on any screen density.
        int elev = AppUtils.dpToPx(2f);
        if (btnRequestJoin != null) {
            btnRequestJoin.setElevation(elev);
        }
        if (seeMore != null) {
            seeMore.setElevation(elev);
        }
    }

    /**
     * Shows the more-actions button only to members with access, and sets a listener that builds
     * the menu from the role at tap time.
     */
    public final void updateMoreAction() {
        Family family = this.mFamily;
        if (family != null) {
            // 0 and 8 are View.VISIBLE and View.GONE. With no family, the visibility is left as it
            // was.
            int visibility = FamilyViewHelper.INSTANCE.canAccess(family.myRole, family.myStatus) ? 0 : 8;
            headerCollBinding.btnMoreAction.setVisibility(visibility);
        }

        headerCollBinding.btnMoreAction.setOnClickListener((v) -> {
            ImageView anchor = this.headerCollBinding.btnMoreAction;
            // With no family the role defaults to 1, so only the leave entry appears. Role 8 gets
            // edit (type 7) and disband (type 5), and these type codes are the ones
            // onEventMainThread(FamilyMemberAction) switches on.
            int role = this.mFamily != null ? this.mFamily.myRole : 1;
            User user = UserSession.INSTANCE.getCurrentUser();
            List list;
            if (role == 8) {
                FamilyMemberAction[] actions = new FamilyMemberAction[2];
                actions[0] = new FamilyMemberAction(DrawableIds.family_ic_edit, StringIds.family_edit, 7, user, null);
                actions[1] = new FamilyMemberAction(DrawableIds.family_ic_disband, StringIds.family_del_family, 5, user,
                        null);
                list = CollectionsKt.listOf(actions);
            } else {
                list = Collections.singletonList(new FamilyMemberAction(DrawableIds.family_ic_kick_out,
                        StringIds.family_leave_family, 6, user, null));
            }
            actionMenu.show(anchor, list);
        });
    }

    /**
     * Draws the identity part of the header: icon, background image, name, tag, description and
     * the captain reward link.
     */
    public final void bindHeader(Family family) {
        Intrinsics.checkNotNullParameter(family, "family");
        FamilyDetailHeaderV2Binding header = this.headerBinding;
        // The icon is center-cropped and then given 12 dp rounded corners, in that order.
        int cornerRadius = AppUtils.dpToPx(12.0F);
        RoundedCorners roundedCorners = new RoundedCorners(cornerRadius);
        Transformation[] iconTransformations = new Transformation[2];
        iconTransformations[0] = new CenterCrop();
        iconTransformations[1] = roundedCorners;
        MultiTransformation iconTransformation = new MultiTransformation<>(iconTransformations);

        // bindImage receives the icon request and ivFamilyIcon. Its returned builder loads the
        // same icon again, falls back to icon_male on error, takes the page-actions adapter as its
        // transformation and is drawn into viewHeaderBg.
        BaseRequestOptions coverRequest = (RequestBuilder) CommonUtils.bindImage(
                Glide.with(this).load(family.icon).transform(iconTransformation), header.ivFamilyIcon)
                .load(family.icon)
                .error(DrawableIds.icon_male);

        Transformation[] coverTransformations = new Transformation[1];
        coverTransformations[0] = AppSingletons.INSTANCE.getFamilyPageActions().getAdapter();
        RequestBuilder iconRequest = (RequestBuilder) coverRequest.transform(coverTransformations);

        TransitionOptions imageTransition = new DrawableTransitionOptions();
        // 300 ms fade for the background image.
        imageTransition.transition(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build());
        iconRequest.transition(imageTransition).into(header.viewHeaderBg);

        TextView tvFamilyName = header.tvFamilyName;
        Intrinsics.checkNotNullExpressionValue(tvFamilyName, "tvFamilyName");
        tvFamilyName.setText(family.name);

        TextView tvFamilyTag = header.tvFamilyTag;
        Intrinsics.checkNotNullExpressionValue(tvFamilyTag, "tvFamilyTag");
        tvFamilyTag.setText(family.tag);

        TextView tvFamilyDesc1 = header.tvFamilyDesc;
        Intrinsics.checkNotNullExpressionValue(tvFamilyDesc1, "tvFamilyDesc");
        // The two-line cap is set before the text, so DescriptionLayoutRunnable measures against
        // it before reducing it to one line.
        tvFamilyDesc1.setMaxLines(2);

        TextView tvFamilyDesc2 = header.tvFamilyDesc;
        Intrinsics.checkNotNullExpressionValue(tvFamilyDesc2, "tvFamilyDesc");
        tvFamilyDesc2.setText(family.desc);

        // An empty or null description hides both the text and its arrow, and no runnable is
        // posted.
        if (TextUtils.isEmpty(family.desc)) {
            TextView tvFamilyDesc3 = header.tvFamilyDesc;
            Intrinsics.checkNotNullExpressionValue(tvFamilyDesc3, "tvFamilyDesc");
            tvFamilyDesc3.setVisibility(View.GONE);
            ImageView ivFamilyDesc = header.ivFamilyDesc;
            Intrinsics.checkNotNullExpressionValue(ivFamilyDesc, "ivFamilyDesc");
            ivFamilyDesc.setVisibility(View.GONE);
        } else {
            TextView tvFamilyDesc4 = header.tvFamilyDesc;
            Intrinsics.checkNotNullExpressionValue(tvFamilyDesc4, "tvFamilyDesc");
            tvFamilyDesc4.setVisibility(View.VISIBLE);
            // Posted rather than run inline, so the line count is read on a later UI-thread pass
            // after the new text has been set.
            header.tvFamilyDesc.post(new DescriptionLayoutRunnable(header, this, family));
        }

        // Only role 8, the same role that gets edit and disband in the more-actions menu, sees the
        // captain reward link.
        boolean shouldShowCaptainReward = family.myRole == 8;
        if (shouldShowCaptainReward) {
            TextView tvCaptainReward = header.tvCaptainReward;
            Intrinsics.checkNotNullExpressionValue(tvCaptainReward, "tvCaptainReward");
            tvCaptainReward.setVisibility(View.VISIBLE);
            header.tvCaptainReward.setOnClickListener(CaptainRewardClickListener.instance);
        } else {
            TextView tvCaptainReward = header.tvCaptainReward;
            Intrinsics.checkNotNullExpressionValue(tvCaptainReward, "tvCaptainReward");
            tvCaptainReward.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also handed to ActivityResultRouter after the base class handles it.
        ActivityResultRouter.instance.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(FamilyMemberAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Family family = this.mFamily;
        if (family == null) {
            return;
        }
        String familyId = family.familyId;
        if (familyId == null) {
            return;
        }
        switch (action.type) {
            // Edit opens the create page with the current family as "mFamily".
            case 7:
                ARouter.getInstance().build("/family/create")
                        .withParcelable("mFamily", this.mFamily)
                        .navigation(this);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(familyId, "familyId");
                // No confirmation is shown once the activity is finishing. Confirming runs
                // ExitClickListener with the family ID.
                if (!this.isFinishing()) {
                    RequestDialog dialog = new RequestDialog(this);
                    dialog.textResId = StringIds.family_leave_family_confirm_tips;
                    dialog.clickListener = new ExitClickListener(this, familyId);
                    AppUtils.showDialog(dialog);
                }
                break;
            case 5:
                Intrinsics.checkNotNullParameter(familyId, "familyId");
                // Same guard for disband. Confirming runs JoinClickListener with the family ID.
                if (!isFinishing()) {
                    RequestDialog dialog = new RequestDialog(this);
                    dialog.textResId = StringIds.family_del_family_confirm_tips;
                    dialog.clickListener = new JoinClickListener(this, familyId);
                    AppUtils.showDialog(dialog);
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Family family = this.mFamily;
        if (family != null) {
            String familyId = family.familyId;
            if (familyId != null) {
                FamilyDetailPresenter detailPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(familyId, "familyId");
                detailPresenter.getView().showLoading();
                ApiProvider familyApi = detailPresenter.familyApi;
                FetchFamilyCallback fetchCallback = new FetchFamilyCallback<>(detailPresenter);
                ((FamilyApi) familyApi.getService()).getFamily(familyId)
                        .enqueue(new JsonObjectParser<>(fetchCallback, FamilyParser.INSTANCE));

                // showLoading runs once per request but only creates a dialog when none is
                // showing, so this second call normally adds nothing.
                LoadingMvpView view = detailPresenter.getView();
                if (view != null) {
                    view.showLoading();
                }
                ApiProvider rankApi = detailPresenter.rankApi;
                // The rank list is read by RankListParser into a FetchRankCallback built on the
                // presenter. Unlike the family API, this one uses createService.
                FetchRankCallback rankCallback = new FetchRankCallback<>(detailPresenter);
                ((LeaderboardApi) rankApi.createService()).getFamilyMemberRanks(familyId)
                        .enqueue(new JsonObjectParser<>(rankCallback, RankListParser.INSTANCE));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.dismissDialog(progressDialog);
        presenter.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFetchFamily(Family family) {
        // fetched is set before the redraw because updateFamily requires it for the one-time link
        // auto-join.
        this.fetched = true;
        this.updateFamily(family);
        Family currentFamily = this.mFamily;
        if (currentFamily == null) {
            return;
        }
        View createRoomView;
        // Staff see a create-room prompt only while the family has no chat rooms. For example,
        // extra JSON with "chatrooms": [] inflates and shows the prompt, and a later fetch with
        // one room hides it again.
        if (FamilyViewHelper.INSTANCE.isStaff(currentFamily.myRole)) {
            Intrinsics.checkNotNullParameter(currentFamily, "family");
            boolean existsChatRooms = false;
            JSONObject extra = currentFamily.extraJson;
            if (extra != null) {
                JSONArray list = extra.optJSONArray("chatrooms");
                if (list != null) {
                    int length = list.length();
                    if (0 < length) {
                        existsChatRooms = true;
                    }
                }
            }
            if (existsChatRooms) {
                createRoomView = this.createRoomView;
                if (createRoomView != null) {
                    createRoomView.setVisibility(View.GONE);
                }
            } else {
                View createView = this.createRoomView;
                if (createView == null) {
                    View stubCreate = binding.vsCreateRoom.inflate();
                    this.createRoomView = stubCreate;
                }
                createRoomView = this.createRoomView;
                if (createRoomView != null) {
                    createRoomView.setVisibility(View.VISIBLE);
                }
                createRoomView = this.createRoomView;
                if (createRoomView != null) {
                    View children = createRoomView.findViewById(ViewIds.btn_create_room);
                    if (children != null) {
                        children.setOnClickListener(NavigateClickListener.INSTANCE);
                    }
                }

                // The local variable is reused to hold the ll_create_btn child, which gets the 2
                // dp elevation.
                createRoomView = this.createRoomView != null ? createRoomView.findViewById(ViewIds.ll_create_btn) : null;
                int elev = AppUtils.dpToPx(2f);
                if (createRoomView != null) {
                    createRoomView.setElevation(elev);
                }
            }
        } else if (!FamilyViewHelper.INSTANCE.canAccess(currentFamily.myRole, currentFamily.myStatus)) {
            // Non-staff users without access get the join prompt; staff and members with access
            // skip it here.
            this.updateJoinView(currentFamily);
        }
    }

    /**
     * Central redraw. The family is stored even when null, but drawing stops early for null or an
     * empty family ID, so the header is bound only for a family with an ID.
     */
    public final void updateFamily(Family family) {
        this.mFamily = family;
        if (family == null) {
            return;
        }
        if (family.isFamilyIdEmpty()) {
            return;
        }
        this.bindHeader(family);

        TextView tvExpProgress = this.headerBinding.tvExpProgress;
        Intrinsics.checkNotNullExpressionValue(tvExpProgress, "tvExpProgress");
        tvExpProgress.setText(String.valueOf(family.exp));
        this.updateRequestAvatars(family);

        TextView tvFamilyMemberCount = this.headerBinding.tvFamilyMemberCount;
        Intrinsics.checkNotNullExpressionValue(tvFamilyMemberCount, "tvFamilyMemberCount");
        // Shown as count/maxCount; for example, 12 and 50 give "12/50".
        tvFamilyMemberCount.setText(family.count + "/" + family.maxCount);
        this.updateMoreAction();
        Intrinsics.checkNotNullParameter(family, "family");
        boolean hasPriv = FamilyViewHelper.INSTANCE.canAccess(family.myRole, family.myStatus);
        // The link auto-join needs all of these: no access, no pending application, status not
        // "approved", opened from a link, and fetched data. fromLink is cleared before the call,
        // so later redraws cannot send the request again.
        if (!hasPriv && !family.isApplying() && !Intrinsics.areEqual("approved", family.myStatus) && fromLink && fetched) {
            fromLink = false;
            presenter.joinFamily(family, inviteCode, true);
        }
        // The page-actions hook binds the room list from the family's extra JSON, then
        // updateFamilyRooms sets the header scroll behavior for those rooms.
        AppSingletons.INSTANCE.getFamilyPageActions().bindList(this, family.extraJson, binding.rvRoomList);
        updateFamilyRooms(family);
    }

    /**
     * Sets whether the header can collapse based on the "chatrooms" array in extraJson. With no
     * extra or no array, the current flags are left alone.
     */
    private void updateFamilyRooms(Family family) {
        Intrinsics.checkNotNullParameter(family, "family");
        JSONObject extra = family.extraJson;
        if (extra == null) {
            return;
        }
        JSONArray list = extra.optJSONArray("chatrooms");
        if (list == null) {
            return;
        }
        FrameLayout toolbarLayout = this.binding.toolbarLayout;
        Intrinsics.checkNotNullExpressionValue(toolbarLayout, "mBinding.toolbarLayout");
        ViewGroup.LayoutParams layout = toolbarLayout.getLayoutParams();
        if (!(layout instanceof AppBarLayout.LayoutParams)) {
            return;
        }
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) layout;
        // Reset first: flags 0 keep the header from scrolling and the rooms title is hidden. With
        // at least one room, flags 3 (SCROLL | EXIT_UNTIL_COLLAPSED) let the header collapse and
        // the title shows.
        params.setScrollFlags(0);
        TextView tvFamilyRoomsTitle = headerBinding.tvFamilyRoomsTitle;
        Intrinsics.checkNotNullExpressionValue(tvFamilyRoomsTitle, "mHeaderBinding.tvFamilyRoomsTitle");
        tvFamilyRoomsTitle.setVisibility(View.INVISIBLE);
        if (list.length() > 0) {
            params.setScrollFlags(3);
            TextView tvFamilyRoomsTitle2 = headerBinding.tvFamilyRoomsTitle;
            Intrinsics.checkNotNullExpressionValue(tvFamilyRoomsTitle2, "mHeaderBinding.tvFamilyRoomsTitle");
            tvFamilyRoomsTitle2.setVisibility(View.VISIBLE);
        }
        FrameLayout toolbarLayout2 = this.binding.toolbarLayout;
        Intrinsics.checkNotNullExpressionValue(toolbarLayout2, "mBinding.toolbarLayout");
        // Setting the params again makes the changed scroll flags take effect.
        toolbarLayout2.setLayoutParams(layout);
    }

    @Override
    public void onRequestJoin(Family family, boolean fromDailog) {
        Intrinsics.checkNotNullParameter(family, "family");
        // The success toast appears only when fromDailog is true and the family now grants access.
        // The more-actions button and the join view are refreshed either way.
        if (fromDailog && FamilyViewHelper.INSTANCE.canAccess(family.myRole, family.myStatus)) {
            String tips = this.getString(StringIds.family_join_success_tips);
            Intrinsics.checkNotNullExpressionValue(tips, "getString(R.string.family_join_success_tips)");
            // Fills the tip's single format argument with the family name.
            String format = String.format(tips, Arrays.copyOf(new Object[]{family.name}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            ToastUtils.showToast(this, format, 1);
        }
        this.updateMoreAction();
        this.updateJoinView(family);
    }

    @Override
    public void onActionSuccess() {
        // Closes the page once the presenter reports an action succeeded.
        this.onBackPressed();
    }

    @Override
    public void onFetchRank(List<? extends User> ranks) {
        // Fills up to three ranking cards in list order: index 0 is receive-gift, 1 is send-gift
        // and 2 is game. With only two entries, the game card keeps its previous avatar, name and
        // listener. A null list is ignored.
        if (ranks == null) {
            return;
        }

        if (!ranks.isEmpty()) {
            User host = ranks.get(0);
            RequestBuilder<Drawable> request = Glide.with(this).load(host.avatar);
            request.into(this.headerBinding.ivReceiveGiftRankingAvatar);

            TextView tvReceiveGiftRankingName = this.headerBinding.tvReceiveGiftRankingName;
            Intrinsics.checkNotNullExpressionValue(tvReceiveGiftRankingName, "mHeaderBinding.tvReceiveGiftRankingName");
            tvReceiveGiftRankingName.setText(host.name);
            // The index given to RankingUserClickListener only picks a branch; every branch
            // messages the user.
            this.headerBinding.viewReceiveGiftRanking.setOnClickListener(new RankingUserClickListener(0, host));
        }

        if (ranks.size() >= 2) {
            User admin = ranks.get(1);
            RequestBuilder<Drawable> request = Glide.with(this).load(admin.avatar);
            request.into(this.headerBinding.ivSendGiftRankingAvatar);
            TextView tvSendGiftRankingName = this.headerBinding.tvSendGiftRankingName;
            Intrinsics.checkNotNullExpressionValue(tvSendGiftRankingName, "mHeaderBinding.tvSendGiftRankingName");
            tvSendGiftRankingName.setText(admin.name);
            this.headerBinding.viewSendGiftRanking.setOnClickListener(new RankingUserClickListener(1, admin));
        }

        if (ranks.size() >= 3) {
            User gameRanking = ranks.get(2);
            RequestBuilder<Drawable> request = Glide.with(this).load(gameRanking.avatar);
            request.into(this.headerBinding.ivGameRankingAvatar);
            TextView tvGameRankingName = this.headerBinding.tvGameRankingName;
            Intrinsics.checkNotNullExpressionValue(tvGameRankingName, "mHeaderBinding.tvGameRankingName");
            tvGameRankingName.setText(gameRanking.name);
            this.headerBinding.viewGameRanking.setOnClickListener(new RankingUserClickListener(2, gameRanking));
        }
    }

    /**
     * Copies the pending-request count into mFamily, then shows the request strip to staff when
     * there are new requests.
     */
    public final void updateRequestAvatars(Family family) {
        Intrinsics.checkNotNullParameter(family, "it");
        Family currentFamily = this.mFamily;
        if (currentFamily != null) {
            // Copied because the argument can be a different object, such as an event's family,
            // while mFamily is what later redraws read.
            currentFamily.newRequest = family.newRequest;
        }
        FamilyDetailHeaderV2Binding header = this.headerBinding;

        // All three avatars are hidden first, so a shorter applicant list leaves no stale faces.
        // For example, newRequest 5 with two applicants shows avatars 1 and 2 and keeps avatar 3
        // hidden.
        if (family.newRequest > 0 && FamilyViewHelper.INSTANCE.isStaff(family.myRole)) {
            ImageView ivUserAvatar1 = header.ivUserAvatar1;
            Intrinsics.checkNotNullExpressionValue(ivUserAvatar1, "ivUserAvatar1");
            ivUserAvatar1.setVisibility(View.GONE);
            ImageView ivUserAvatar1Bg = header.ivUserAvatar1Bg;
            Intrinsics.checkNotNullExpressionValue(ivUserAvatar1Bg, "ivUserAvatar1Bg");
            ivUserAvatar1Bg.setVisibility(View.GONE);
            ImageView ivUserAvatar2 = header.ivUserAvatar2;

            Intrinsics.checkNotNullExpressionValue(ivUserAvatar2, "ivUserAvatar2");
            ivUserAvatar2.setVisibility(View.GONE);
            ImageView ivUserAvatar2Bg = header.ivUserAvatar2Bg;
            Intrinsics.checkNotNullExpressionValue(ivUserAvatar2Bg, "ivUserAvatar2Bg");
            ivUserAvatar2Bg.setVisibility(View.GONE);
            ImageView ivUserAvatar3 = header.ivUserAvatar3;
            Intrinsics.checkNotNullExpressionValue(ivUserAvatar3, "ivUserAvatar3");
            ivUserAvatar3.setVisibility(View.GONE);
            ImageView ivUserAvatar3Bg = header.ivUserAvatar3Bg;
            Intrinsics.checkNotNullExpressionValue(ivUserAvatar3Bg, "ivUserAvatar3Bg");
            ivUserAvatar3Bg.setVisibility(View.GONE);
            View viewRedPoint = header.viewRedPoint;
            Intrinsics.checkNotNullExpressionValue(viewRedPoint, "viewRedPoint");
            viewRedPoint.setVisibility(View.VISIBLE);
            RelativeLayout rlRequestLayout = header.rlRequestLayout;
            Intrinsics.checkNotNullExpressionValue(rlRequestLayout, "rlRequestLayout");
            rlRequestLayout.setVisibility(View.VISIBLE);
            TextView tvRequestNewCnt = header.tvRequestNewCnt;
            Intrinsics.checkNotNullExpressionValue(tvRequestNewCnt, "tvRequestNewCnt");
            // The count is formatted with Locale.US, so its digits follow that locale rather than
            // the device's.
            Locale locale = Locale.US;
            String requestFormat = this.getString(StringIds.family_xx_user_request);
            Intrinsics.checkNotNullExpressionValue(requestFormat, "getString(R.string.family_xx_user_request)");
            CommonUtils.formatToTextView(new Object[]{family.newRequest}, 1, locale, requestFormat,
                    "java.lang.String.format(locale, format, *args)", tvRequestNewCnt);
            if (family.applicantList.size() >= 1) {
                ImageView ivUserAvatar11 = header.ivUserAvatar1;
                Intrinsics.checkNotNullExpressionValue(ivUserAvatar11, "ivUserAvatar1");
                ivUserAvatar11.setVisibility(View.VISIBLE);
                ImageView ivUserAvatar1Bg1 = header.ivUserAvatar1Bg;
                Intrinsics.checkNotNullExpressionValue(ivUserAvatar1Bg1, "ivUserAvatar1Bg");
                ivUserAvatar1Bg1.setVisibility(View.VISIBLE);
                BaseRequestOptions firstRequest = Glide.with(this).load(family.applicantList.get(0).avatar);
                int placeholder = DrawableIds.icon_male;
                ((RequestBuilder) ((RequestBuilder) firstRequest.placeholder(placeholder)).error(placeholder)).into(header.ivUserAvatar1);
            }

            if (family.applicantList.size() >= 2) {
                ImageView ivUserAvatar22 = header.ivUserAvatar2;
                Intrinsics.checkNotNullExpressionValue(ivUserAvatar22, "ivUserAvatar2");
                ivUserAvatar22.setVisibility(View.VISIBLE);
                ImageView ivUserAvatar2Bg1 = header.ivUserAvatar2Bg;
                Intrinsics.checkNotNullExpressionValue(ivUserAvatar2Bg1, "ivUserAvatar2Bg");
                ivUserAvatar2Bg1.setVisibility(View.VISIBLE);
                BaseRequestOptions secondRequest = Glide.with(this).load(family.applicantList.get(1).avatar);
                int placeholder = DrawableIds.icon_male;
                ((RequestBuilder) ((RequestBuilder) secondRequest.placeholder(placeholder)).error(placeholder)).into(header.ivUserAvatar2);
            }

            if (family.applicantList.size() >= 3) {
                ImageView ivUserAvatar33 = header.ivUserAvatar3;
                Intrinsics.checkNotNullExpressionValue(ivUserAvatar33, "ivUserAvatar3");
                ivUserAvatar33.setVisibility(View.VISIBLE);
                ImageView ivUserAvatar3Bg1 = header.ivUserAvatar3Bg;
                Intrinsics.checkNotNullExpressionValue(ivUserAvatar3Bg1, "ivUserAvatar3Bg");
                ivUserAvatar3Bg1.setVisibility(View.VISIBLE);
                BaseRequestOptions thirdRequest = Glide.with(this).load(family.applicantList.get(2).avatar);
                int placeholder = DrawableIds.icon_male;
                ((RequestBuilder) ((RequestBuilder) thirdRequest.placeholder(placeholder)).error(placeholder)).into(header.ivUserAvatar3);
            }
        } else {
            // With no new requests, or for non-staff, the whole strip is hidden.
            RelativeLayout rlRequestLayout = header.rlRequestLayout;
            Intrinsics.checkNotNullExpressionValue(rlRequestLayout, "rlRequestLayout");
            rlRequestLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(FamilyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Family eventFamily = event.family;
        if (eventFamily == null) {
            return;
        }
        switch (event.type) {
            case 0:
                Family currentFamily = mFamily;
                if (currentFamily != null) {
                    Intrinsics.checkNotNullParameter(eventFamily, "family");
                    currentFamily.icon = eventFamily.icon;
                    currentFamily.name = eventFamily.name;
                    currentFamily.tag = eventFamily.tag;
                    currentFamily.desc = eventFamily.desc;
                }
                this.bindHeader(eventFamily);
                break;
            case 1:
                this.updateRequestAvatars(eventFamily);
        }
    }

    @Override
    public void showLoading() {
        ProgressDialog dialog = progressDialog;
        if (!(dialog != null && dialog.isShowing())) {
            progressDialog = new ProgressDialog(this);
            AppUtils.showDialog(progressDialog);
        }
    }

    @Override
    public void dimissLoading() {
        AppUtils.dismissDialog(progressDialog);
    }

    /**
     * View cache for _$_findCachedViewById, keyed by the boxed view ID and created on first use.
     */
    public HashMap findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks a view up once and reuses it. initView uses this to find the three view groups it
     * binds.
     */
    public View _$_findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(id);
        // A null result is stored as null, so a missing view is searched for again on each call
        // instead of being cached.
        if (view == null) {
            view = this.findViewById(id);
            this.findViewCache.put(id, view);
        }
        return view;
    }
}
