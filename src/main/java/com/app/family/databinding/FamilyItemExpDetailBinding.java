package com.app.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brivotec.ui.widgets.TextDrawableView;
import com.video.mini.R;

/**
 * Views of the layout family_item_exp_detail, found by id the way a generated view binding finds
 * them: inflate or bind looks each view up once, and the fields keep them for the screen that uses
 * the layout.
 */
public final class FamilyItemExpDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar pbTaskProgress;

    @NonNull
    public final TextDrawableView tvRewardDesc;

    @NonNull
    public final TextDrawableView tvRewardDescEnd;

    @NonNull
    public final TextView tvRewardPoint;

    @NonNull
    public final TextView tvRewardPointEnd;

    @NonNull
    public final TextView tvTaskTitle;

    public FamilyItemExpDetailBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ProgressBar pbTaskProgress,
                                      @NonNull TextDrawableView tvRewardDesc,
                                      @NonNull TextDrawableView tvRewardDescEnd,
                                      @NonNull TextView tvRewardPoint,
                                      @NonNull TextView tvRewardPointEnd,
                                      @NonNull TextView tvTaskTitle) {
        this.rootView = rootView;
        this.pbTaskProgress = pbTaskProgress;
        this.tvRewardDesc = tvRewardDesc;
        this.tvRewardDescEnd = tvRewardDescEnd;
        this.tvRewardPoint = tvRewardPoint;
        this.tvRewardPointEnd = tvRewardPointEnd;
        this.tvTaskTitle = tvTaskTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyItemExpDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyItemExpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_item_exp_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static FamilyItemExpDetailBinding bind(@NonNull View rootView) {
        return new FamilyItemExpDetailBinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.pb_task_progress),
                requireView(rootView, R.id.tv_reward_desc),
                requireView(rootView, R.id.tv_reward_desc_end),
                requireView(rootView, R.id.tv_reward_point),
                requireView(rootView, R.id.tv_reward_point_end),
                requireView(rootView, R.id.tv_task_title));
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
