package app.chat.databinding;

import android.support.v7.app.FixImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.brivotec.ui.widgets.TextDrawableView;
import com.video.mini.R;

/**
 * Views of the layout dialog_task_reward, found by id the way a generated view binding finds them:
 * inflate or bind looks each view up once, and the fields keep them for the screen that uses the
 * layout.
 */
public final class DialogTaskRewardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final FixImageView familyInviteArrowIv;

    @NonNull
    public final TextView familyInviteDescTv;

    @NonNull
    public final ImageView familyRewardDoubleIv;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivFg;

    @NonNull
    public final Group joinFamilyDesc;

    @NonNull
    public final TextView rewardDoubleTipsTv;

    @NonNull
    public final ImageView rewardIconIv;

    @NonNull
    public final TextDrawableView tvDailyCoinCnt;

    @NonNull
    public final TextView tvDailyCoinTitle;

    public DialogTaskRewardBinding(@NonNull FrameLayout rootView,
                                   @NonNull ImageView btnClose,
                                   @NonNull FixImageView familyInviteArrowIv,
                                   @NonNull TextView familyInviteDescTv,
                                   @NonNull ImageView familyRewardDoubleIv,
                                   @NonNull ImageView ivBg,
                                   @NonNull ImageView ivFg,
                                   @NonNull Group joinFamilyDesc,
                                   @NonNull TextView rewardDoubleTipsTv,
                                   @NonNull ImageView rewardIconIv,
                                   @NonNull FrameLayout p10,
                                   @NonNull TextDrawableView tvDailyCoinCnt,
                                   @NonNull TextView tvDailyCoinTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.familyInviteArrowIv = familyInviteArrowIv;
        this.familyInviteDescTv = familyInviteDescTv;
        this.familyRewardDoubleIv = familyRewardDoubleIv;
        this.ivBg = ivBg;
        this.ivFg = ivFg;
        this.joinFamilyDesc = joinFamilyDesc;
        this.rewardDoubleTipsTv = rewardDoubleTipsTv;
        this.rewardIconIv = rewardIconIv;
        this.tvDailyCoinCnt = tvDailyCoinCnt;
        this.tvDailyCoinTitle = tvDailyCoinTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_task_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static DialogTaskRewardBinding bind(@NonNull View rootView) {
        return new DialogTaskRewardBinding((FrameLayout) rootView,
                requireView(rootView, R.id.btn_close),
                requireView(rootView, R.id.family_invite_arrow_iv),
                requireView(rootView, R.id.family_invite_desc_tv),
                requireView(rootView, R.id.family_reward_double_iv),
                requireView(rootView, R.id.iv_bg),
                requireView(rootView, R.id.iv_fg),
                requireView(rootView, R.id.join_family_desc),
                requireView(rootView, R.id.reward_double_tips_tv),
                requireView(rootView, R.id.reward_icon_iv),
                (FrameLayout) rootView,
                requireView(rootView, R.id.tv_daily_coin_cnt),
                requireView(rootView, R.id.tv_daily_coin_title));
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
