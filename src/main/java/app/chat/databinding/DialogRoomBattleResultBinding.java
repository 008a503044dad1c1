package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.view.SafeRoundImageView;
import com.video.mini.R;

/**
 * Views of the layout dialog_room_battle_result, found by id the way a generated view binding
 * finds them: inflate or bind looks each view up once, and the fields keep them for the screen
 * that uses the layout.
 */
public final class DialogRoomBattleResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar battleProgress;

    @NonNull
    public final TextDrawableView battleRoomExp;

    @NonNull
    public final TextDrawableView curRoomExp;

    @NonNull
    public final FrameLayout flTop1;

    @NonNull
    public final FrameLayout flTop2;

    @NonNull
    public final FrameLayout flTop3;

    @NonNull
    public final ImageView frameIv;

    @NonNull
    public final Group group1;

    @NonNull
    public final Group group2;

    @NonNull
    public final Group group3;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final CircleImageView ivAvatarTop1;

    @NonNull
    public final CircleImageView ivAvatarTop2;

    @NonNull
    public final CircleImageView ivAvatarTop3;

    @NonNull
    public final ImageView ivBadgeTop1;

    @NonNull
    public final ImageView ivBadgeTop2;

    @NonNull
    public final ImageView ivBadgeTop3;

    @NonNull
    public final LinearLayout llNameLayout1;

    @NonNull
    public final LinearLayout llNameLayout2;

    @NonNull
    public final LinearLayout llNameLayout3;

    @NonNull
    public final TextView restartTv;

    @NonNull
    public final ImageView resultIv;

    @NonNull
    public final SafeRoundImageView roomAvatarIv;

    @NonNull
    public final TextDrawableView roomExp;

    @NonNull
    public final ImageView roomInfoBgIv;

    @NonNull
    public final TextView roomNameTv;

    @NonNull
    public final TextDrawableView tvCoinNumTop1;

    @NonNull
    public final TextDrawableView tvCoinNumTop2;

    @NonNull
    public final TextDrawableView tvCoinNumTop3;

    @NonNull
    public final TextView tvNameTop1;

    @NonNull
    public final TextView tvNameTop2;

    @NonNull
    public final TextView tvNameTop3;

    @NonNull
    public final ImageView winFlagLeftIv;

    @NonNull
    public final ImageView winFlagRightIv;

    public DialogRoomBattleResultBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ProgressBar battleProgress,
                                         @NonNull TextDrawableView battleRoomExp,
                                         @NonNull TextDrawableView curRoomExp,
                                         @NonNull FrameLayout flTop1,
                                         @NonNull FrameLayout flTop2,
                                         @NonNull FrameLayout flTop3,
                                         @NonNull ImageView frameIv,
                                         @NonNull Group group1,
                                         @NonNull Group group2,
                                         @NonNull Group group3,
                                         @NonNull ImageView imageView2,
                                         @NonNull CircleImageView ivAvatarTop1,
                                         @NonNull CircleImageView ivAvatarTop2,
                                         @NonNull CircleImageView ivAvatarTop3,
                                         @NonNull ImageView ivBadgeTop1,
                                         @NonNull ImageView ivBadgeTop2,
                                         @NonNull ImageView ivBadgeTop3,
                                         @NonNull LinearLayout llNameLayout1,
                                         @NonNull LinearLayout llNameLayout2,
                                         @NonNull LinearLayout llNameLayout3,
                                         @NonNull TextView restartTv,
                                         @NonNull ImageView resultIv,
                                         @NonNull SafeRoundImageView roomAvatarIv,
                                         @NonNull TextDrawableView roomExp,
                                         @NonNull ImageView roomInfoBgIv,
                                         @NonNull TextView roomNameTv,
                                         @NonNull TextDrawableView tvCoinNumTop1,
                                         @NonNull TextDrawableView tvCoinNumTop2,
                                         @NonNull TextDrawableView tvCoinNumTop3,
                                         @NonNull TextView tvNameTop1,
                                         @NonNull TextView tvNameTop2,
                                         @NonNull TextView tvNameTop3,
                                         @NonNull ImageView winFlagLeftIv,
                                         @NonNull ImageView winFlagRightIv) {
        this.rootView = rootView;
        this.battleProgress = battleProgress;
        this.battleRoomExp = battleRoomExp;
        this.curRoomExp = curRoomExp;
        this.flTop1 = flTop1;
        this.flTop2 = flTop2;
        this.flTop3 = flTop3;
        this.frameIv = frameIv;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.imageView2 = imageView2;
        this.ivAvatarTop1 = ivAvatarTop1;
        this.ivAvatarTop2 = ivAvatarTop2;
        this.ivAvatarTop3 = ivAvatarTop3;
        this.ivBadgeTop1 = ivBadgeTop1;
        this.ivBadgeTop2 = ivBadgeTop2;
        this.ivBadgeTop3 = ivBadgeTop3;
        this.llNameLayout1 = llNameLayout1;
        this.llNameLayout2 = llNameLayout2;
        this.llNameLayout3 = llNameLayout3;
        this.restartTv = restartTv;
        this.resultIv = resultIv;
        this.roomAvatarIv = roomAvatarIv;
        this.roomExp = roomExp;
        this.roomInfoBgIv = roomInfoBgIv;
        this.roomNameTv = roomNameTv;
        this.tvCoinNumTop1 = tvCoinNumTop1;
        this.tvCoinNumTop2 = tvCoinNumTop2;
        this.tvCoinNumTop3 = tvCoinNumTop3;
        this.tvNameTop1 = tvNameTop1;
        this.tvNameTop2 = tvNameTop2;
        this.tvNameTop3 = tvNameTop3;
        this.winFlagLeftIv = winFlagLeftIv;
        this.winFlagRightIv = winFlagRightIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomBattleResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomBattleResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_battle_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static DialogRoomBattleResultBinding bind(@NonNull View rootView) {
        return new DialogRoomBattleResultBinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.battle_progress),
                requireView(rootView, R.id.battle_room_exp),
                requireView(rootView, R.id.cur_room_exp),
                requireView(rootView, R.id.fl_top_1),
                requireView(rootView, R.id.fl_top_2),
                requireView(rootView, R.id.fl_top_3),
                requireView(rootView, R.id.frame_iv),
                requireView(rootView, R.id.group_1),
                requireView(rootView, R.id.group_2),
                requireView(rootView, R.id.group_3),
                requireView(rootView, R.id.imageView2),
                requireView(rootView, R.id.iv_avatar_top_1),
                requireView(rootView, R.id.iv_avatar_top_2),
                requireView(rootView, R.id.iv_avatar_top_3),
                requireView(rootView, R.id.iv_badge_top1),
                requireView(rootView, R.id.iv_badge_top2),
                requireView(rootView, R.id.iv_badge_top3),
                requireView(rootView, R.id.ll_name_layout1),
                requireView(rootView, R.id.ll_name_layout2),
                requireView(rootView, R.id.ll_name_layout3),
                requireView(rootView, R.id.restart_tv),
                requireView(rootView, R.id.result_iv),
                requireView(rootView, R.id.room_avatar_iv),
                requireView(rootView, R.id.room_exp),
                requireView(rootView, R.id.room_info_bg_iv),
                requireView(rootView, R.id.room_name_tv),
                requireView(rootView, R.id.tv_coin_num_top_1),
                requireView(rootView, R.id.tv_coin_num_top_2),
                requireView(rootView, R.id.tv_coin_num_top_3),
                requireView(rootView, R.id.tv_name_top_1),
                requireView(rootView, R.id.tv_name_top_2),
                requireView(rootView, R.id.tv_name_top_3),
                requireView(rootView, R.id.win_flag_left_iv),
                requireView(rootView, R.id.win_flag_right_iv));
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
