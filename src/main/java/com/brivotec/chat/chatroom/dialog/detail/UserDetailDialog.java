/*
 * Shows a chat room user's profile card in a bottom-anchored dialog: avatar, name, role, ids,
 * follow and gift counts, badges, reward medals and action buttons. initWidgets binds the views,
 * reads the room id, flags and both users from the arguments, and fills the card. It then starts
 * the gift-total request, the room-user request and, when unfollowing is allowed, the
 * follow-relation request. onFetchRelationShipSuccess writes the result into otherUser and redraws
 * the follow button through updateFollowButton. Closing, through dismiss() or the dialog's own
 * onDismiss, runs releaseResources, which stops the avatar frame, detaches the presenter and
 * notifies the DataReadyListener.
 */
package com.brivotec.chat.chatroom.dialog.detail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.chat.chatroom.gift.MyGiftActivity;
import com.brivotec.chat.personal.conversation.RelationshipPresenter;
import com.brivotec.domain.PropsInfo;
import com.brivotec.domain.RewardMedal;
import com.brivotec.ui.fragments.BaseDialogFragment;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.Badge;
import com.brivotec.user.domain.User;
import com.brivotec.user.widgets.BadgeDisplayLayout;
import com.brivotec.widgets.AwesomeImageView;
import com.opensource.svgaplayer.SVGAImageView;

import app.ClickHandler;
import app.chat.api2.RoomChatService;
import app.parser.AppUtils;
import app.chat.ImageOptions;
import app.core.chat.R;
import app.core.chat.databinding.UserDetailBinding;
import app.chat.frame.AvatarFrameLoader;
import app.chat.profile.BadgeLayoutHelper;
import app.chat.profile.CopyIdLongClickListener;
import app.chat.profile.OpenUserProfileListener;
import app.chat.profile.TaillightBar;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import d.a.b.b.o.action.ActionPopup;
import app.chatroom.userdetail.click.ActionMoreClickListener;
import app.chatroom.userdetail.click.AtOthersClickListener;
import app.chatroom.userdetail.click.BackgroundSizeRunnable;
import app.chatroom.userdetail.click.ChatRoomButtonClickListener;
import app.chatroom.userdetail.click.DataReadyListener;
import app.chatroom.userdetail.click.EventTypeOneClickListener;
import app.chatroom.userdetail.click.EventTypeTwoClickListener;
import app.chatroom.userdetail.click.FollowResultCallback;
import app.chatroom.userdetail.click.GiftContributionBinder;
import app.chatroom.userdetail.click.ReportClickListener;
import app.chatroom.userdetail.click.SendMessageClickListener;
import app.chatroom.userdetail.click.UnfollowResultCallback;
import app.chatroom.userdetail.click.UserInfoCallback;
import app.chatroom.userdetail.click.WishLevelClickListener;
import app.chatroom.model.UserEntry;
import app.user.parse.UserParser;
import chat.room.effect.SvgaLoader;
import chat.room.effect.TextColorHelper;
import follow.FollowManager;
import d.a.a0.a.gift.GiftRepository;
import d.a.a0.a.gift.parser.CoinMapParser;
import app.gift.history.GiftCoinStatsCallback;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.event.RoomApi;
import app.chatroom.event.RoomApiProvider;
import app.user.CurrentUserManager;
import app.ui.click.DebouncedClickListener;
import app.social.Relation;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;

public class UserDetailDialog extends BaseDialogFragment implements RelationshipPresenter.PrivateRelationshipView{
    /**
     * Floor for the counts shown by buildStatText, so a negative value is shown as this value.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Replaced by the "roomId" argument when arguments exist, and that can be null if the key is
     * absent. Used as the room id in analytics bundles and follow calls.
     */
    public String roomId = "";
    /**
     * The viewer, read from the "myProfile" argument. Compared by id with otherUser to choose the
     * self view or the other-user view.
     */
    public User myUser;
    /**
     * The profile being shown, read from "otherProfile". If it is null, initWidgets stops right
     * after binding the views. Its verified flag is treated as "already followed" by the follow
     * click handler and updateFollowButton.
     */
    public User otherUser;
    /** Level a user needs before others can act on the wish button; 0 while no limit is set. */
    public int wishLevelLimit;
    /**
     * The true default only holds without arguments: once arguments exist, getBoolean returns
     * false for a missing key, which hides the follow button for other users.
     */
    public boolean canShowFollow = true;
    public boolean isUserOnSeat = false;
    public boolean isImHost = false;
    public int maxMedalCount = 15;
    /**
     * Set outside this class. releaseResources dismisses it if present.
     */
    public ActionPopup actionPopup;
    /**
     * Receives onReady from releaseResources. It stays null when the no-argument constructor is
     * used.
     */
    public DataReadyListener dataReadyListener;
    /**
     * Created and attached in initWidgets only after otherUser is known to be present.
     * releaseResources detaches it.
     */
    public RelationshipPresenter relationshipPresenter;
    public UserDetailBinding binding;

    /**
     * Takes the listener directly. It is not kept in the arguments bundle, so a fragment the
     * framework recreates through the no-argument constructor has no listener.
     */
    public UserDetailDialog(DataReadyListener dataReadyListener) {
        this.dataReadyListener = dataReadyListener;
    }

    /**
     * Needed by the fragment framework to recreate the dialog. dataReadyListener stays null in
     * that case.
     */
    public UserDetailDialog() {
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Each lookup stores its id in viewId before the check. If a view is missing, the labelled
        // break leaves viewBinding null, and the id of the failing view is still available for the
        // error message.
        View root = contentView;
        UserDetailBinding viewBinding = null;
        int viewId;
        // Binds the layout's views, failing fast on the first missing one.
        findViews:
        {
            viewId = R.id.action_layout;
            LinearLayout actionLayout = root.findViewById(viewId);
            if (actionLayout == null) {
                break findViews;
            }
            viewId = R.id.badge_display_layout;
            BadgeDisplayLayout badgeDisplayLayout = root.findViewById(viewId);
            if (badgeDisplayLayout == null) {
                break findViews;
            }
            viewId = R.id.btn_action_more;
            ImageView btnActionMore = root.findViewById(viewId);
            if (btnActionMore == null) {
                break findViews;
            }
            viewId = R.id.btn_action_report;
            TextDrawableView btnActionReport = root.findViewById(viewId);
            if (btnActionReport == null) {
                break findViews;
            }
            viewId = R.id.btn_add_friends;
            FrameLayout btnAddFriends = root.findViewById(viewId);
            if (btnAddFriends == null) {
                break findViews;
            }
            viewId = R.id.btn_at_someone;
            FrameLayout btnAtSomeone = root.findViewById(viewId);
            if (btnAtSomeone == null) {
                break findViews;
            }
            viewId = R.id.btn_follow;
            TextDrawableView btnFollow = root.findViewById(viewId);
            if (btnFollow == null) {
                break findViews;
            }
            viewId = R.id.btn_wish;
            TextDrawableView btnWish = root.findViewById(viewId);
            if (btnWish == null) {
                break findViews;
            }
            viewId = R.id.chat_svg_frame;
            SVGAImageView chatSvgFrame = root.findViewById(viewId);
            if (chatSvgFrame == null) {
                break findViews;
            }
            viewId = R.id.fl_avatar_container;
            FrameLayout flAvatarContainer = root.findViewById(viewId);
            if (flAvatarContainer == null) {
                break findViews;
            }
            viewId = R.id.fl_follow;
            FrameLayout flFollow = root.findViewById(viewId);
            if (flFollow == null) {
                break findViews;
            }
            viewId = R.id.holder_view1;
            View holderView1 = root.findViewById(viewId);
            if (holderView1 == null) {
                break findViews;
            }
            viewId = R.id.iv_user_avatar;
            ImageView ivUserAvatar = root.findViewById(viewId);
            if (ivUserAvatar == null) {
                break findViews;
            }
            viewId = R.id.ll_container;
            LinearLayout llContainer = root.findViewById(viewId);
            if (llContainer == null) {
                break findViews;
            }
            // The content root must be a RelativeLayout for this cast. It is passed twice to the
            // binding, as the root and as the container layout.
            RelativeLayout rootLayout = (RelativeLayout) root;
            viewId = R.id.tv_add_friends_tips;
            TextView tvAddFriendsTips = root.findViewById(viewId);
            if (tvAddFriendsTips == null) {
                break findViews;
            }
            viewId = R.id.tv_fans_count;
            TextView tvFansCount = root.findViewById(viewId);
            if (tvFansCount == null) {
                break findViews;
            }
            viewId = R.id.tv_following_count;
            TextView tvFollowingCount = root.findViewById(viewId);
            if (tvFollowingCount == null) {
                break findViews;
            }
            viewId = R.id.tv_received_count;
            TextView tvReceivedCount = root.findViewById(viewId);
            if (tvReceivedCount == null) {
                break findViews;
            }
            viewId = R.id.tv_send_count;
            TextView tvSendCount = root.findViewById(viewId);
            if (tvSendCount == null) {
                break findViews;
            }
            viewId = R.id.tv_user_level;
            TextView tvUserLevel = root.findViewById(viewId);
            if (tvUserLevel == null) {
                break findViews;
            }
            viewId = R.id.tv_user_name;
            TextDrawableView tvUserName = root.findViewById(viewId);
            if (tvUserName == null) {
                break findViews;
            }
            viewId = R.id.tv_user_role;
            TextDrawableView tvUserRole = root.findViewById(viewId);
            if (tvUserRole == null) {
                break findViews;
            }
            viewId = R.id.user_bg_iv;
            SVGAImageView userBgIv = root.findViewById(viewId);
            if (userBgIv == null) {
                break findViews;
            }
            viewId = R.id.view_line;
            View viewLine = root.findViewById(viewId);
            if (viewLine == null) {
                break findViews;
            }
            viewId = R.id.vip_ribbon;
            SVGAImageView vipRibbon = root.findViewById(viewId);
            if (vipRibbon == null) {
                break findViews;
            }
            viewBinding = new UserDetailBinding(rootLayout, actionLayout, badgeDisplayLayout, btnActionMore,
                    btnActionReport, btnAddFriends, btnAtSomeone, btnFollow, btnWish,
                    chatSvgFrame, flAvatarContainer, flFollow, holderView1, ivUserAvatar,
                    llContainer, rootLayout, tvAddFriendsTips, tvFansCount, tvFollowingCount,
                    tvReceivedCount, tvSendCount, tvUserLevel, tvUserName, tvUserRole,
                    userBgIv, viewLine, vipRibbon);
        }
        // Reached only through a break. getResourceName turns the id into its resource name, for
        // example an absent btn_wish gives a message ending in its full resource name.
        if (viewBinding == null) {
            String resourceName = root.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = viewBinding;
        // All flags are read in one pass. Without arguments, the field defaults stay in place.
        Bundle arguments = getArguments();
        if (arguments != null) {
            roomId = arguments.getString("roomId");
            canShowFollow = arguments.getBoolean("canShowFollow");
            isUserOnSeat = arguments.getBoolean("isUserOnSeat");
            otherUser = arguments.getParcelable("otherProfile");
            myUser = arguments.getParcelable("myProfile");
            isImHost = arguments.getBoolean("isImHost");
        }

        // Stopping here leaves relationshipPresenter and the other listeners unset. Only the bound
        // views exist.
        if (otherUser == null) {
            return;
        }

        relationshipPresenter = new RelationshipPresenter();
        relationshipPresenter.attach(getContext(), this);

        // The wish listener is attached before anything else. Whether the button shows is decided
        // later, in the self branch.
        bindWishButton();

        // The helper keeps the medal container and reuses its cached medal views across binds, so
        // it has to be set up before the medal loop below.
        BadgeLayoutHelper medalHelper = this.badgeLayoutHelper;
        View medalRoot = binding.rootView;
        medalHelper.source = "user_dialog";
        medalHelper.badgeView = medalRoot;
        medalHelper.container = medalRoot.findViewById(R.id.reward_medal_ll);
        medalHelper.container.setOnClickListener(new OpenUserProfileListener(medalHelper));

        // The VIP badge view comes from another module's id and may be absent from this layout,
        // hence the null checks. It shows only when the props carry a non-empty badge URL.
        ImageView vipBadgeIv = null;
        if (contentView != null) {
            vipBadgeIv = contentView.findViewById(app.core.user.R.id.vip_badge_iv);
            if (vipBadgeIv != null) {
                vipBadgeIv.setOnClickListener(ClickHandler.INSTANCE);
            }
        }
        String imgUrl = otherUser.getParcelable(ChatUserExtra.class).getProps().vipBadgeUrl;
        if (vipBadgeIv != null) {
            if (!TextUtils.isEmpty(imgUrl)) {
                vipBadgeIv.setVisibility(View.VISIBLE);
                Glide.with(AppUtils.getAppContext()).load(imgUrl).into(vipBadgeIv);
            } else {
                vipBadgeIv.setVisibility(View.GONE);
            }
        }
        updateBadges();

        binding.avatarView.setOnClickListener(new ChatRoomButtonClickListener(this));

        // This first text is replaced further down, where the same tv_user_id view is given "ID: "
        // plus the real id.
        TextView userIdView = (TextView) findViewById(R.id.tv_user_id);
        userIdView.setText(String.format("ID - %s", otherUser.remarkName));

        AppUtils.setLevelView(binding.userLevelView, otherUser.authority);
        // Whether unfollowing is allowed at all decides if the send-message button is offered. The
        // other-user branch below checks the same flag again and also hides add-friends.
        if (FollowManager.getInstance().canUnfollow()) {
            binding.sendMessageView.setVisibility(View.VISIBLE);
        } else {
            binding.sendMessageView.setVisibility(View.GONE);
        }

        binding.fansCountView.setOnClickListener(new EventTypeOneClickListener(this));
        binding.followingCountView.setOnClickListener(new EventTypeTwoClickListener(this));
        binding.receivedCountView.setOnClickListener(receiveGiftClickListener);
        binding.contributedCountView.setOnClickListener(contributedGiftClickListener);
        binding.atSomeoneView.setOnClickListener(new AtOthersClickListener(this));
        binding.sendMessageView.setOnClickListener(new SendMessageClickListener(this));
        // The debounced listener ignores rapid repeat taps. verified means the viewer already
        // follows this user, so a tap on a followed user sends an unfollow and logs "unfollow"
        // under the source key.
        findViewById(R.id.fl_follow).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                String uid = myUser.id;
                String gender = otherUser.gender;
                String profileUid = otherUser.id;
                String source = roomId;
                String action = otherUser.verified ? "unfollow" : "follow";
                Bundle bundle = new Bundle();
                bundle.putString("user_id", uid);
                bundle.putString("gender", gender);
                bundle.putString("id", profileUid);
                bundle.putString("room_id", source);
                bundle.putString("source", action);
                ChatRoomAnalytics.logEvent("chatroom_follow", bundle);
                // Each result callback holds this dialog so it can update otherUser and the button
                // when the request finishes.
                if (otherUser.verified) {
                    FollowManager.getInstance().unfollow(otherUser.id, "chatroom", new UnfollowResultCallback(UserDetailDialog.this));
                } else {
                     FollowManager.getInstance().follow(otherUser.id, "chatroom", roomId, ChatRoomMenuHelper.getUserRoleName(otherUser), new FollowResultCallback(UserDetailDialog.this));
                }
            }
        });

        // The binder fills the gift counts when the asset totals arrive. Its key holds the user id
        // to query, and an empty key skips the request, leaving the counts as laid out.
        GiftCoinStatsCallback statsCallback = new GiftContributionBinder(this, otherUser.id);
        String statsUserId = statsCallback.key;
        if (!TextUtils.isEmpty(statsUserId)) {
            new GiftRepository().getService().getAssets(statsUserId)
                    .enqueue(new JsonObjectParser<>(statsCallback, new CoinMapParser()));
        }

        RequestOptions options = ImageOptions.pickOptions(otherUser.isGirl());

        // The avatar load is skipped when there is no host activity or it is finishing, because
        // Glide ties the request to that activity's lifecycle.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Glide.with(getActivity())
                    .load(otherUser.avatar)
                    .transform(new RoundedCorners(AppUtils.dpToPx(40)))
                    .apply(options)
                    .into(binding.avatarView);
        }
        binding.userNameView.setText(otherUser.name);
        binding.userNameView.setDrawableRight(otherUser.isGirl() ? R.drawable.ic_female : R.drawable.ic_male);
        PropsInfo propsInfo = otherUser.getParcelable(ChatUserExtra.class).getProps();
        TextColorHelper.INSTANCE.setTextColors(binding.userNameView, propsInfo.nameColors, R.color.color_333333);
        // Only the first matching role is shown, checked in the order owner, host, admin,
        // mic-seated. A user with no role leaves the role view as the layout set it.
        if (ChatRoomMenuHelper.isOwner(otherUser)) {
            binding.userRoleView.setText(R.string.room_owner);
            binding.userRoleView.setDrawableLeft(R.drawable.ic_room_owner);
            binding.userRoleView.setVisibility(View.VISIBLE);
        } else if (ChatRoomMenuHelper.isHost(otherUser)) {
            binding.userRoleView.setText(R.string.host);
            binding.userRoleView.setDrawableLeft(R.drawable.ic_room_host);
            binding.userRoleView.setVisibility(View.VISIBLE);
        } else if (ChatRoomMenuHelper.isAdmin(otherUser)) {
            binding.userRoleView.setText(R.string.admin);
            binding.userRoleView.setDrawableLeft(R.drawable.ic_room_admin);
            binding.userRoleView.setVisibility(View.VISIBLE);
        } else if (ChatRoomMenuHelper.isMicSeated(otherUser)) {
            binding.userRoleView.setText(R.string.chat_room_candidate_host);
            binding.userRoleView.setDrawableLeft(R.drawable.icon_room_identity_candidate);
            binding.userRoleView.setVisibility(View.VISIBLE);
        }
        AvatarFrameLoader.load(otherUser.getParcelable(ChatUserExtra.class).getProps(), binding.avatarFrameView);

        // Draws the follow state from the verified flag known now. onFetchRelationShipSuccess may
        // redraw it later.
        updateFollowButton();

        ChatUserExtra extra = otherUser.getParcelable(ChatUserExtra.class);
        List<RewardMedal> rewardMedals = extra.rewardMedals;
        medalHelper.userId = otherUser.id;
        // The container is hidden when there are no medals, but the loop below still calls size on
        // the list, so rewardMedals must not be null.
        medalHelper.container.setVisibility(AppUtils.isNotEmpty(rewardMedals) ? View.VISIBLE : View.GONE);
        // The container is cleared and refilled on each bind. Medal views are cached in badges
        // and reused by index, so a second bind creates no new views for slots it has already
        // filled.
        medalHelper.container.removeAllViews();
        // A non-positive limit falls back to BadgeLayoutHelper.badgesPerRow. With a limit of
        // 3 and 5 medals, three icons are added and then one ellipsis.
        int maxCount = medalHelper.position;
        if (maxCount <= 0) {
            maxCount = BadgeLayoutHelper.badgesPerRow;
        }
        for (int index = 0; index < rewardMedals.size(); index++) {
            // Medals beyond the limit collapse into an ellipsis.
            if (index == maxCount) {
                TextView ellipsisView = new TextView(medalHelper.badgeView.getContext());
                ellipsisView.setText("\u2026\u2026");
                ellipsisView.setTextColor(medalHelper.badgeView.getContext()
                        .getResources()
                        .getColor(R.color.color_666666));
                medalHelper.addBadgeView(ellipsisView);
                break;
            }
            RewardMedal medal = rewardMedals.get(index);
            AwesomeImageView medalView;
            if (medalHelper.badges.size() > index) {
                medalView = medalHelper.badges.get(index);
            } else {
                medalView = new AwesomeImageView(medalHelper.badgeView.getContext());
                // Keeps the medal frame when the reused view is detached and attached again.
                medalView.setClearsAfterStop(false);
                medalHelper.badges.add(medalView);
            }
            // RewardMedalListParser keeps the medal's "svga" URL in color.
            String animationUrl = medal.color;
            boolean isSvga = animationUrl != null && animationUrl.toLowerCase(Locale.US).endsWith("svga");
            medalView.loadUrl(isSvga ? medal.color : medal.iconUrl);
            medalHelper.addBadgeView(medalView);
        }
        // Shows the user's taillights in a bar built with the value 3.
        new TaillightBar(binding.rootView, 3).show(extra.taillights);

        View profileRoot = binding.rootView;
        View specialIdContainer = profileRoot.findViewById(R.id.special_id_container);
        View specialIdBaseContainer = profileRoot.findViewById(R.id.special_id_base_container);
        TextView specialIdView = profileRoot.findViewById(R.id.special_id_tv);
        TextView plainIdView = profileRoot.findViewById(R.id.tv_user_id);
        User user = otherUser;
        // Example: id "1234" with remarkName "888" shows the special-id container and hides the
        // plain id. A remarkName of "", "0" or "1234" shows "ID: 1234" instead.
        if (user != null) {
            String id = user.id;
            String displayId = user.remarkName;
            if (plainIdView != null) {
                plainIdView.setText("ID: " + id);
            }
            if (specialIdView != null) {
                specialIdView.setText(displayId);
            }
            // A display id that differs from the real id is shown as a special id.
            if (!TextUtils.isEmpty(displayId)
                    && !TextUtils.equals(displayId, "0")
                    && !TextUtils.equals(displayId, id)) {
                if (specialIdBaseContainer != null) {
                    specialIdBaseContainer.setVisibility(View.VISIBLE);
                }
                if (specialIdContainer != null) {
                    specialIdContainer.setVisibility(View.VISIBLE);
                }
                if (plainIdView != null) {
                    plainIdView.setVisibility(View.GONE);
                }
            } else {
                if (specialIdBaseContainer != null) {
                    specialIdBaseContainer.setVisibility(View.VISIBLE);
                }
                if (specialIdContainer != null) {
                    specialIdContainer.setVisibility(View.GONE);
                }
                if (plainIdView != null) {
                    plainIdView.setVisibility(View.VISIBLE);
                }
            }
            // A long press copies the real id, not the display id.
            if (plainIdView != null) {
                plainIdView.setOnLongClickListener(new CopyIdLongClickListener(id));
            }
        }

        // Self view. The room user is requested first, then wish is shown and the follow, message,
        // VIP ribbon and action row are hidden. The report button becomes INVISIBLE rather than
        // GONE, so it keeps its space.
        if (otherUser.id.equals(myUser.id)) {
            View dialogView = contentView;
            fetchChatroomUser();

            binding.wishButton.setVisibility(View.VISIBLE);
            binding.sendMessageView.setVisibility(View.GONE);
            binding.followButton.setVisibility(View.GONE);
            binding.vipRibbonView.setVisibility(View.GONE);
            binding.actionReportView.setVisibility(View.INVISIBLE);
            dialogView.findViewById(R.id.action_layout).setVisibility(View.GONE);
            binding.rootView.setPadding(0, 0, 0, AppUtils.dpToPx(24));

            // On your own card, the more-actions menu is offered only to a host or to a user on a
            // seat.
            if (ChatRoomMenuHelper.isHost(myUser) || isUserOnSeat) {
                binding.actionMore.setVisibility(View.VISIBLE);
                binding.actionMore.setOnClickListener(new ActionMoreClickListener(this));
            }
            updateProfileStyle();
        } else {
            // Other-user view. The style is applied first, then the buttons are decided by the
            // viewer's rights.
            updateProfileStyle();
            if (!canShowFollow) {
                binding.followButton.setVisibility(View.GONE);
            }
            if (FollowManager.getInstance().canUnfollow()) {
                binding.sendMessageView.setVisibility(View.VISIBLE);
                binding.addFriendsView.setVisibility(View.GONE);
            }
            // The menu rule ranks owner over host over admin. An owner sees it on every card, a
            // host on every card but the owner's, and an admin only on cards of users who are
            // neither owner nor host. For example, an admin viewing a host gets no menu.
            if (ChatRoomMenuHelper.isOwner(myUser)
                    || (ChatRoomMenuHelper.isHost(myUser) && !ChatRoomMenuHelper.isOwner(otherUser))
                    || (ChatRoomMenuHelper.isAdmin(myUser) && !ChatRoomMenuHelper.isOwner(otherUser)
                    && !ChatRoomMenuHelper.isHost(otherUser))) {
                binding.actionMore.setVisibility(View.VISIBLE);
                binding.actionMore.setOnClickListener(new ActionMoreClickListener(this));
            }

            binding.actionReportView.setOnClickListener(new ReportClickListener(this));
            // The relation is requested only when unfollowing is possible. Its result arrives in
            // onFetchRelationShipSuccess or onFetchRelationShipFailed.
            if (FollowManager.getInstance().canUnfollow()) {
                relationshipPresenter.requestRelationShip(myUser.id, otherUser.id);
            }
            fetchChatroomUser();
        }
    }

    /**
     * Loads the room-side record of otherUser. The room id comes from the service, not from the
     * roomId field. UserInfoCallback receives the parsed user.
     */
    public final void fetchChatroomUser() {
        // The room user (with the room extras) is read with the same parser as room users elsewhere.
        RoomChatService service = (RoomChatService) RoomApiProvider.api;
        // otherUser must be set. Both callers reach this only after the null check in initWidgets.
        String userId = this.otherUser.id;
        UserInfoCallback callback = new UserInfoCallback(this);
        service.createService().getChatroomUser(service.getRoomId(), userId)
                .enqueue(new JsonObjectParser<>(callback, UserParser.instance));
    }

    /**
     * Can be called again after otherUser changes. With no badges, the layout is hidden instead of
     * being bound empty.
     */
    public void updateBadges() {
        if (binding.badgeDisplayLayout == null || otherUser == null) {
            return;
        }
        List<Badge> userBadges = otherUser.getBadges();
        if (AppUtils.isEmptyCollection(userBadges)) {
            binding.badgeDisplayLayout.setVisibility(View.GONE);
        } else {
            binding.badgeDisplayLayout.setVisibility(View.VISIBLE);
            binding.badgeDisplayLayout.bindBadges(userBadges);
        }
    }

    /**
     * Styles the button from otherUser.verified: grey regular "following" when followed, bold
     * white "follow" when not. It then posts a UserEntry event with otherUser so listeners
     * elsewhere can see the change.
     */
    public void updateFollowButton() {
        Resources resources = binding.followButton.getResources();
        if (otherUser.verified) {
            binding.followButton.setTypeface(Typeface.DEFAULT);
            binding.followButton.setText(R.string.following);
            binding.followButton.setDrawableLeft(R.drawable.icon_profile_following);
            binding.followButton.setTextColor(resources.getColor(R.color.color_999999));
        } else {
            binding.followButton.setTypeface(Typeface.DEFAULT_BOLD);
            binding.followButton.setText(R.string.follow);
            binding.followButton.setDrawableLeft(R.drawable.icon_profile_follow);
            binding.followButton.setTextColor(resources.getColor(R.color.ui_color_ffffff));
        }

        UserEntry userEntry = new UserEntry(otherUser, 4100);
        EventBus.getDefault().post(userEntry);
    }

    /** The labelled count shown under the user, e.g. followers or received gifts. */
    public String formatCount(int labelRes, long count) {
        return getString(labelRes, ChatRoomMenuHelper.formatCount(count));
    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_user_detail;
    }

    /**
     * Shared by initWidgets and the medal-profile click listener, so its cached medal views
     * outlive a single bind.
     */
    public BadgeLayoutHelper badgeLayoutHelper = new BadgeLayoutHelper();

    /**
     * The background effect loads first. The size runnable is posted so it runs after the root has
     * been laid out and has real dimensions.
     */
    public void updateProfileStyle() {
        PropsInfo propInfo = otherUser.getParcelable(ChatUserExtra.class).getProps();
        SvgaLoader.load(binding.userBgView, propInfo.effectSvgaUrl);
        binding.rootView.post(new BackgroundSizeRunnable(this));

        // Only users with a name effect get white count and role text. Without one, the method
        // returns and the colors set in the layout stay.
        if (TextUtils.isEmpty(otherUser.getParcelable(ChatUserExtra.class).getProps().nameEffect)) {
            return;
        }

        int color = binding.followButton.getResources().getColor(R.color.ui_color_ffffff);
        binding.contributedCountView.setTextColor(color);
        binding.fansCountView.setTextColor(color);
        binding.followingCountView.setTextColor(color);
        binding.receivedCountView.setTextColor(color);
        binding.userRoleView.setTextColor(color);
    }

    /**
     * Dismisses first, which also runs releaseResources, then logs the tap and opens the gift
     * screen for this user.
     */
    public View.OnClickListener receiveGiftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("room_id", roomId);
            bundle.putString("id", otherUser.id);
            ChatRoomAnalytics.logEvent("click_chatroom_receive_gift", bundle);
            MyGiftActivity.start(getContext(), otherUser);
        }
    };

    /**
     * Same steps as the received-gift listener, but it passes 1 to MyGiftActivity.start and logs a
     * different event name.
     */
    public View.OnClickListener contributedGiftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("room_id", roomId);
            bundle.putString("id", otherUser.id);
            ChatRoomAnalytics.logEvent("click_chatroom_contributed_gift", bundle);
            MyGiftActivity.start(getContext(), otherUser, 1);
        }
    };

    /**
     * Builds a two-line count: a bold number, then a newline and a smaller grey label. Example: if
     * formatCount returns "12" for a "Fans" label, the result is "12\nFans". The newline is at
     * index 2, so grey and 10dp apply to 2..7 and bold to 0..3.
     */
    public final SpannableStringBuilder buildStatText(@StringRes int stringId, long value) {
        Resources resources = AppUtils.getAppContext().getResources();
        int gray99999 = resources.getColor(R.color.color_999999);
        // The label is trimmed so stray whitespace in the string resource does not end up in the
        // second line.
        String text = "%s\n" + AppUtils.getAppContext().getString(stringId).trim();
        // A negative count such as -5 is raised to DEFAULT_VALUE before formatting.
        long min = Math.max(DEFAULT_VALUE, value);
        String valueStr = ChatRoomMenuHelper.formatCount(min);
        String result = String.format(Locale.US, text, valueStr);
        SpannableStringBuilder statBuilder = new SpannableStringBuilder(result);
        // The last newline splits number from label, so a label containing its own newline still
        // gets styled only from its final line break.
        int index = result.lastIndexOf("\n");
        int length = result.length();
        statBuilder.setSpan(new ForegroundColorSpan(gray99999), index, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
        statBuilder.setSpan(sizeSpan, index, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        statBuilder.setSpan(styleSpan, 0, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return statBuilder;
    }

    /**
     * Left empty. Width and gravity are set in onActivityCreated instead.
     */
    @Override
    public void changeWindowAttrs(Window window) {
    }

    /**
     * Exposes the more-actions button, for example as a popup anchor.
     */
    public View getActionMore() {
        return binding.actionMore;
    }

    /**
     * Every plain dismiss also releases resources.
     */
    @Override
    public void dismiss() {
        dismiss(true);
    }

    /**
     * Passing false closes the dialog but keeps the popup, presenter and listener untouched.
     * onDismiss still calls releaseResources when the dialog itself closes.
     */
    public void dismiss(boolean relaseRelations) {
        super.dismiss();
        if (relaseRelations) {
            this.releaseResources();
        }
    }

    /**
     * Stops the avatar frame animation and detaches the presenter, so callbacks stop reaching this
     * view. dataReadyListener is notified last.
     */
    public void releaseResources() {
        if (this.actionPopup != null) {
            this.actionPopup.dismiss();
        }

        this.binding.avatarFrameView.stopAnimation(true);
        relationshipPresenter.detach();
        if (dataReadyListener != null) {
            dataReadyListener.onReady();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The dialog becomes full width and sits at the bottom. The attributes object from
        // getAttributes is changed in place.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        this.releaseResources();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestFeature has to come before the content view is set, which is why the no-title
        // flag is applied here when the dialog is created.
        Dialog dialog = new Dialog(getActivity(), R.style.user_detail_dialog_style);
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onFetchRelationShipSuccess(@Nullable Relation relation) {
        // A null relation leaves the follow state as it was. Otherwise relation.selected becomes the
        // follow flag and the button is redrawn.
        if (relation != null) {
            otherUser.verified = relation.selected;
            updateFollowButton();
        }
    }

    @Override
    public void onFetchRelationShipFailed(RequestError requestError) {
    }

    /**
     * The listener holds this dialog and checks the level against wishLevelLimit when tapped.
     */
    public final void bindWishButton() {
        binding.wishButton.setOnClickListener(new WishLevelClickListener(this));
    }
}
