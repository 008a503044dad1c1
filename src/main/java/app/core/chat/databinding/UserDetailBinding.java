package app.core.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.widgets.BadgeDisplayLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.video.mini.R;

/**
 * Views of the layout user_detail, found by id the way a generated view binding finds them:
 * inflate or bind looks each view up once, and the fields keep them for the screen that uses the
 * layout.
 */
public final class UserDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final BadgeDisplayLayout badgeDisplayLayout;

    @NonNull
    public final ImageView actionMore;

    @NonNull
    public final TextDrawableView btnActionReport;

    @NonNull
    public final FrameLayout btnAddFriends;

    @NonNull
    public final FrameLayout btnAtSomeone;

    @NonNull
    public final TextDrawableView btnFollow;

    @NonNull
    public final TextDrawableView btnWish;

    @NonNull
    public final SVGAImageView avatarFrameView;

    @NonNull
    public final FrameLayout flAvatarContainer;

    @NonNull
    public final FrameLayout flFollow;

    @NonNull
    public final View holderView1;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView tvAddFriendsTips;

    @NonNull
    public final TextView tvFansCount;

    @NonNull
    public final TextView tvFollowingCount;

    @NonNull
    public final TextView tvReceivedCount;

    @NonNull
    public final TextView tvSendCount;

    @NonNull
    public final TextView tvUserLevel;

    @NonNull
    public final TextDrawableView tvUserName;

    @NonNull
    public final TextDrawableView tvUserRole;

    @NonNull
    public final SVGAImageView userBgIv;

    @NonNull
    public final View viewLine;

    @NonNull
    public final SVGAImageView vipRibbon;

    @NonNull
    public final TextDrawableView actionReportView;

    @NonNull
    public final LinearLayout actionView;

    @NonNull
    public final FrameLayout addFriendsView;

    @NonNull
    public final FrameLayout atSomeoneView;

    /** The background picture (userBgIv), under the name the dialog uses. */
    public final View backgroundView;

    /** The sent gifts count (tvSendCount), under the name the dialog uses. */
    public final TextView contributedCountView;

    /** The sent gifts count (tvSendCount), under the name the gift stats use. */
    public final TextView contributedView;

    @NonNull
    public final TextView fansCountView;

    @NonNull
    public final TextDrawableView followButton;

    /** The fans count (tvFansCount), under the name the user info answer uses. */
    public final TextView followersView;

    @NonNull
    public final TextView followingCountView;

    /** The following count (tvFollowingCount), under the name the user info answer uses. */
    public final TextView followingView;

    /** The more button (actionMore), under the name the report and block menu uses. */
    public final View moreView;

    @NonNull
    public final TextView receivedCountView;

    /** The received gifts count (tvReceivedCount), under the name the gift stats use. */
    public final TextView receivedGiftView;

    /** The send-message container (llContainer), under the name the dialog uses. */
    public final View sendMessageView;

    @NonNull
    public final SVGAImageView userBgView;

    @NonNull
    public final TextView userLevelView;

    @NonNull
    public final TextDrawableView userNameView;

    @NonNull
    public final TextDrawableView userRoleView;

    @NonNull
    public final SVGAImageView vipRibbonView;

    @NonNull
    public final TextDrawableView wishButton;

    public UserDetailBinding(@NonNull RelativeLayout rootView,
                             @NonNull LinearLayout actionLayout,
                             @NonNull BadgeDisplayLayout badgeDisplayLayout,
                             @NonNull ImageView actionMore,
                             @NonNull TextDrawableView btnActionReport,
                             @NonNull FrameLayout btnAddFriends,
                             @NonNull FrameLayout btnAtSomeone,
                             @NonNull TextDrawableView btnFollow,
                             @NonNull TextDrawableView btnWish,
                             @NonNull SVGAImageView chatSvgFrame,
                             @NonNull FrameLayout flAvatarContainer,
                             @NonNull FrameLayout flFollow,
                             @NonNull View holderView1,
                             @NonNull ImageView ivUserAvatar,
                             @NonNull LinearLayout llContainer,
                             @NonNull RelativeLayout p15,
                             @NonNull TextView tvAddFriendsTips,
                             @NonNull TextView tvFansCount,
                             @NonNull TextView tvFollowingCount,
                             @NonNull TextView tvReceivedCount,
                             @NonNull TextView tvSendCount,
                             @NonNull TextView tvUserLevel,
                             @NonNull TextDrawableView tvUserName,
                             @NonNull TextDrawableView tvUserRole,
                             @NonNull SVGAImageView userBgIv,
                             @NonNull View viewLine,
                             @NonNull SVGAImageView vipRibbon) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.badgeDisplayLayout = badgeDisplayLayout;
        this.actionMore = actionMore;
        this.btnActionReport = btnActionReport;
        this.btnAddFriends = btnAddFriends;
        this.btnAtSomeone = btnAtSomeone;
        this.btnFollow = btnFollow;
        this.btnWish = btnWish;
        this.avatarFrameView = chatSvgFrame;
        this.flAvatarContainer = flAvatarContainer;
        this.flFollow = flFollow;
        this.holderView1 = holderView1;
        this.avatarView = ivUserAvatar;
        this.llContainer = llContainer;
        this.contentLayout = p15;
        this.tvAddFriendsTips = tvAddFriendsTips;
        this.tvFansCount = tvFansCount;
        this.tvFollowingCount = tvFollowingCount;
        this.tvReceivedCount = tvReceivedCount;
        this.tvSendCount = tvSendCount;
        this.tvUserLevel = tvUserLevel;
        this.tvUserName = tvUserName;
        this.tvUserRole = tvUserRole;
        this.userBgIv = userBgIv;
        this.viewLine = viewLine;
        this.vipRibbon = vipRibbon;
        this.actionReportView = btnActionReport;
        this.actionView = actionLayout;
        this.addFriendsView = btnAddFriends;
        this.atSomeoneView = btnAtSomeone;
        this.backgroundView = userBgIv;
        this.contributedCountView = tvSendCount;
        this.contributedView = tvSendCount;
        this.fansCountView = tvFansCount;
        this.followButton = btnFollow;
        this.followersView = tvFansCount;
        this.followingCountView = tvFollowingCount;
        this.followingView = tvFollowingCount;
        this.moreView = actionMore;
        this.receivedCountView = tvReceivedCount;
        this.receivedGiftView = tvReceivedCount;
        this.sendMessageView = llContainer;
        this.userBgView = userBgIv;
        this.userLevelView = tvUserLevel;
        this.userNameView = tvUserName;
        this.userRoleView = tvUserRole;
        this.vipRibbonView = vipRibbon;
        this.wishButton = btnWish;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static UserDetailBinding bind(@NonNull View rootView) {
        return new UserDetailBinding((RelativeLayout) rootView,
                requireView(rootView, R.id.action_layout),
                requireView(rootView, R.id.badge_display_layout),
                requireView(rootView, R.id.btn_action_more),
                requireView(rootView, R.id.btn_action_report),
                requireView(rootView, R.id.btn_add_friends),
                requireView(rootView, R.id.btn_at_someone),
                requireView(rootView, R.id.btn_follow),
                requireView(rootView, R.id.btn_wish),
                requireView(rootView, R.id.chat_svg_frame),
                requireView(rootView, R.id.fl_avatar_container),
                requireView(rootView, R.id.fl_follow),
                requireView(rootView, R.id.holder_view1),
                requireView(rootView, R.id.iv_user_avatar),
                requireView(rootView, R.id.ll_container),
                (RelativeLayout) rootView,
                requireView(rootView, R.id.tv_add_friends_tips),
                requireView(rootView, R.id.tv_fans_count),
                requireView(rootView, R.id.tv_following_count),
                requireView(rootView, R.id.tv_received_count),
                requireView(rootView, R.id.tv_send_count),
                requireView(rootView, R.id.tv_user_level),
                requireView(rootView, R.id.tv_user_name),
                requireView(rootView, R.id.tv_user_role),
                requireView(rootView, R.id.user_bg_iv),
                requireView(rootView, R.id.view_line),
                requireView(rootView, R.id.vip_ribbon));
    }

    private static <T extends View> T requireView(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
