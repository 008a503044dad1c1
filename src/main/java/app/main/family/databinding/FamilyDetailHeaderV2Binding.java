package app.main.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.video.mini.R;

/**
 * Views of the layout family_detail_header_v2, found by id the way a generated view binding finds
 * them: inflate or bind looks each view up once, and the fields keep them for the screen that uses
 * the layout.
 */
public final class FamilyDetailHeaderV2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnExpQuestion;

    @NonNull
    public final ImageView ivExpIcon;

    @NonNull
    public final ImageView ivFamilyDesc;

    @NonNull
    public final ImageView ivFamilyIcon;

    @NonNull
    public final CircleImageView ivGameRankingAvatar;

    @NonNull
    public final CircleImageView ivGameRankingAvatarBg;

    @NonNull
    public final ImageView ivRankingArrow;

    @NonNull
    public final CircleImageView ivReceiveGiftRankingAvatar;

    @NonNull
    public final CircleImageView ivReceiveGiftRankingAvatarBg;

    @NonNull
    public final CircleImageView ivSendGiftRankingAvatar;

    @NonNull
    public final CircleImageView ivSendGiftRankingAvatarBg;

    @NonNull
    public final CircleImageView ivUserAvatar1;

    @NonNull
    public final CircleImageView ivUserAvatar1Bg;

    @NonNull
    public final CircleImageView ivUserAvatar2;

    @NonNull
    public final CircleImageView ivUserAvatar2Bg;

    @NonNull
    public final CircleImageView ivUserAvatar3;

    @NonNull
    public final CircleImageView ivUserAvatar3Bg;

    @NonNull
    public final ProgressBar pbExpProgress;

    @NonNull
    public final RelativeLayout rlRequestLayout;

    @NonNull
    public final TextView tvCaptainReward;

    @NonNull
    public final TextView tvExpProgress;

    @NonNull
    public final TextDrawableView tvFamilyDesc;

    @NonNull
    public final TextDrawableView tvFamilyMemberCount;

    @NonNull
    public final TextView tvFamilyName;

    @NonNull
    public final TextView tvFamilyRoomsTitle;

    @NonNull
    public final TextView tvFamilyStar;

    @NonNull
    public final TextDrawableView tvFamilyTag;

    @NonNull
    public final TextView tvGameRankingName;

    @NonNull
    public final TextView tvGameRankingTitle;

    @NonNull
    public final TextView tvRanking;

    @NonNull
    public final TextView tvReceiveGiftRankingName;

    @NonNull
    public final TextView tvReceiveGiftRankingTitle;

    @NonNull
    public final TextView tvRequestNewCnt;

    @NonNull
    public final TextView tvSendGiftRankingName;

    @NonNull
    public final TextView tvSendGiftRankingTitle;

    @NonNull
    public final TextView tvTodayExpTitle;

    @NonNull
    public final View viewBottomHolder;

    @NonNull
    public final FrameLayout viewExpBg;

    @NonNull
    public final CardView viewGameRanking;

    @NonNull
    public final ImageView viewHeaderBg;

    @NonNull
    public final View viewHeaderFg;

    @NonNull
    public final CardView viewReceiveGiftRanking;

    @NonNull
    public final View viewRedPoint;

    @NonNull
    public final CardView viewSendGiftRanking;

    @NonNull
    public final View viewTopHolder;

    public FamilyDetailHeaderV2Binding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView btnExpQuestion,
                                       @NonNull ConstraintLayout p2,
                                       @NonNull ImageView ivExpIcon,
                                       @NonNull ImageView ivFamilyDesc,
                                       @NonNull ImageView ivFamilyIcon,
                                       @NonNull CircleImageView ivGameRankingAvatar,
                                       @NonNull CircleImageView ivGameRankingAvatarBg,
                                       @NonNull ImageView ivRankingArrow,
                                       @NonNull CircleImageView ivReceiveGiftRankingAvatar,
                                       @NonNull CircleImageView ivReceiveGiftRankingAvatarBg,
                                       @NonNull CircleImageView ivSendGiftRankingAvatar,
                                       @NonNull CircleImageView ivSendGiftRankingAvatarBg,
                                       @NonNull CircleImageView ivUserAvatar1,
                                       @NonNull CircleImageView ivUserAvatar1Bg,
                                       @NonNull CircleImageView ivUserAvatar2,
                                       @NonNull CircleImageView ivUserAvatar2Bg,
                                       @NonNull CircleImageView ivUserAvatar3,
                                       @NonNull CircleImageView ivUserAvatar3Bg,
                                       @NonNull ProgressBar pbExpProgress,
                                       @NonNull RelativeLayout rlRequestLayout,
                                       @NonNull TextView tvCaptainReward,
                                       @NonNull TextView tvExpProgress,
                                       @NonNull TextDrawableView tvFamilyDesc,
                                       @NonNull TextDrawableView tvFamilyMemberCount,
                                       @NonNull TextView tvFamilyName,
                                       @NonNull TextView tvFamilyRoomsTitle,
                                       @NonNull TextView tvFamilyStar,
                                       @NonNull TextDrawableView tvFamilyTag,
                                       @NonNull TextView tvGameRankingName,
                                       @NonNull TextView tvGameRankingTitle,
                                       @NonNull TextView tvRanking,
                                       @NonNull TextView tvReceiveGiftRankingName,
                                       @NonNull TextView tvReceiveGiftRankingTitle,
                                       @NonNull TextView tvRequestNewCnt,
                                       @NonNull TextView tvSendGiftRankingName,
                                       @NonNull TextView tvSendGiftRankingTitle,
                                       @NonNull TextView tvTodayExpTitle,
                                       @NonNull View viewBottomHolder,
                                       @NonNull FrameLayout viewExpBg,
                                       @NonNull CardView viewGameRanking,
                                       @NonNull ImageView viewHeaderBg,
                                       @NonNull View viewHeaderFg,
                                       @NonNull CardView viewReceiveGiftRanking,
                                       @NonNull View viewRedPoint,
                                       @NonNull CardView viewSendGiftRanking,
                                       @NonNull View viewTopHolder) {
        this.rootView = rootView;
        this.btnExpQuestion = btnExpQuestion;
        this.ivExpIcon = ivExpIcon;
        this.ivFamilyDesc = ivFamilyDesc;
        this.ivFamilyIcon = ivFamilyIcon;
        this.ivGameRankingAvatar = ivGameRankingAvatar;
        this.ivGameRankingAvatarBg = ivGameRankingAvatarBg;
        this.ivRankingArrow = ivRankingArrow;
        this.ivReceiveGiftRankingAvatar = ivReceiveGiftRankingAvatar;
        this.ivReceiveGiftRankingAvatarBg = ivReceiveGiftRankingAvatarBg;
        this.ivSendGiftRankingAvatar = ivSendGiftRankingAvatar;
        this.ivSendGiftRankingAvatarBg = ivSendGiftRankingAvatarBg;
        this.ivUserAvatar1 = ivUserAvatar1;
        this.ivUserAvatar1Bg = ivUserAvatar1Bg;
        this.ivUserAvatar2 = ivUserAvatar2;
        this.ivUserAvatar2Bg = ivUserAvatar2Bg;
        this.ivUserAvatar3 = ivUserAvatar3;
        this.ivUserAvatar3Bg = ivUserAvatar3Bg;
        this.pbExpProgress = pbExpProgress;
        this.rlRequestLayout = rlRequestLayout;
        this.tvCaptainReward = tvCaptainReward;
        this.tvExpProgress = tvExpProgress;
        this.tvFamilyDesc = tvFamilyDesc;
        this.tvFamilyMemberCount = tvFamilyMemberCount;
        this.tvFamilyName = tvFamilyName;
        this.tvFamilyRoomsTitle = tvFamilyRoomsTitle;
        this.tvFamilyStar = tvFamilyStar;
        this.tvFamilyTag = tvFamilyTag;
        this.tvGameRankingName = tvGameRankingName;
        this.tvGameRankingTitle = tvGameRankingTitle;
        this.tvRanking = tvRanking;
        this.tvReceiveGiftRankingName = tvReceiveGiftRankingName;
        this.tvReceiveGiftRankingTitle = tvReceiveGiftRankingTitle;
        this.tvRequestNewCnt = tvRequestNewCnt;
        this.tvSendGiftRankingName = tvSendGiftRankingName;
        this.tvSendGiftRankingTitle = tvSendGiftRankingTitle;
        this.tvTodayExpTitle = tvTodayExpTitle;
        this.viewBottomHolder = viewBottomHolder;
        this.viewExpBg = viewExpBg;
        this.viewGameRanking = viewGameRanking;
        this.viewHeaderBg = viewHeaderBg;
        this.viewHeaderFg = viewHeaderFg;
        this.viewReceiveGiftRanking = viewReceiveGiftRanking;
        this.viewRedPoint = viewRedPoint;
        this.viewSendGiftRanking = viewSendGiftRanking;
        this.viewTopHolder = viewTopHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyDetailHeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyDetailHeaderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_detail_header_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static FamilyDetailHeaderV2Binding bind(@NonNull View rootView) {
        return new FamilyDetailHeaderV2Binding((ConstraintLayout) rootView,
                requireView(rootView, R.id.btn_exp_question),
                (ConstraintLayout) rootView,
                requireView(rootView, R.id.iv_exp_icon),
                requireView(rootView, R.id.iv_family_desc),
                requireView(rootView, R.id.iv_family_icon),
                requireView(rootView, R.id.iv_game_ranking_avatar),
                requireView(rootView, R.id.iv_game_ranking_avatar_bg),
                requireView(rootView, R.id.iv_ranking_arrow),
                requireView(rootView, R.id.iv_receive_gift_ranking_avatar),
                requireView(rootView, R.id.iv_receive_gift_ranking_avatar_bg),
                requireView(rootView, R.id.iv_send_gift_ranking_avatar),
                requireView(rootView, R.id.iv_send_gift_ranking_avatar_bg),
                requireView(rootView, R.id.iv_user_avatar1),
                requireView(rootView, R.id.iv_user_avatar1_bg),
                requireView(rootView, R.id.iv_user_avatar2),
                requireView(rootView, R.id.iv_user_avatar2_bg),
                requireView(rootView, R.id.iv_user_avatar3),
                requireView(rootView, R.id.iv_user_avatar3_bg),
                requireView(rootView, R.id.pb_exp_progress),
                requireView(rootView, R.id.rl_request_layout),
                requireView(rootView, R.id.tv_captain_reward),
                requireView(rootView, R.id.tv_exp_progress),
                requireView(rootView, R.id.tv_family_desc),
                requireView(rootView, R.id.tv_family_member_count),
                requireView(rootView, R.id.tv_family_name),
                requireView(rootView, R.id.tv_family_rooms_title),
                requireView(rootView, R.id.tv_family_star),
                requireView(rootView, R.id.tv_family_tag),
                requireView(rootView, R.id.tv_game_ranking_name),
                requireView(rootView, R.id.tv_game_ranking_title),
                requireView(rootView, R.id.tv_ranking),
                requireView(rootView, R.id.tv_receive_gift_ranking_name),
                requireView(rootView, R.id.tv_receive_gift_ranking_title),
                requireView(rootView, R.id.tv_request_new_cnt),
                requireView(rootView, R.id.tv_send_gift_ranking_name),
                requireView(rootView, R.id.tv_send_gift_ranking_title),
                requireView(rootView, R.id.tv_today_exp_title),
                requireView(rootView, R.id.view_bottom_holder),
                requireView(rootView, R.id.view_exp_bg),
                requireView(rootView, R.id.view_game_ranking),
                requireView(rootView, R.id.view_header_bg),
                requireView(rootView, R.id.view_header_fg),
                requireView(rootView, R.id.view_receive_gift_ranking),
                requireView(rootView, R.id.view_red_point),
                requireView(rootView, R.id.view_send_gift_ranking),
                requireView(rootView, R.id.view_top_holder));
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
