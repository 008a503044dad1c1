package com.app.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brivotec.ui.widgets.TextDrawableView;
import com.video.mini.R;

/**
 * Views of the layout family_activity_exp_detail, found by id the way a generated view binding
 * finds them: inflate or bind looks each view up once, and the fields keep them for the screen
 * that uses the layout.
 */
public final class FamilyActivityExpDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvExpDetail;

    @NonNull
    public final TextDrawableView tvRewardsTitle;

    @NonNull
    public final TextDrawableView tvTask1;

    @NonNull
    public final TextDrawableView tvTask2;

    @NonNull
    public final TextDrawableView tvTask3;

    @NonNull
    public final TextView tvTaskDesc1;

    @NonNull
    public final TextView tvTaskDesc2;

    @NonNull
    public final TextView tvTaskDesc3;

    @NonNull
    public final TextView tvTaskTitle;

    @NonNull
    public final TextDrawableView tvTimeDown;

    @NonNull
    public final View viewBottomBg;

    @NonNull
    public final View viewBottomHolder;

    @NonNull
    public final View viewTopBg;

    @NonNull
    public final View viewTopHolder;

    public FamilyActivityExpDetailBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageView ivBack,
                                          @NonNull LinearLayout rootLayout,
                                          @NonNull RecyclerView rvExpDetail,
                                          @NonNull TextDrawableView tvRewardsTitle,
                                          @NonNull TextDrawableView tvTask1,
                                          @NonNull TextDrawableView tvTask2,
                                          @NonNull TextDrawableView tvTask3,
                                          @NonNull TextView tvTaskDesc1,
                                          @NonNull TextView tvTaskDesc2,
                                          @NonNull TextView tvTaskDesc3,
                                          @NonNull TextView tvTaskTitle,
                                          @NonNull TextDrawableView tvTimeDown,
                                          @NonNull View viewBottomBg,
                                          @NonNull View viewBottomHolder,
                                          @NonNull View viewTopBg,
                                          @NonNull View viewTopHolder) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvExpDetail = rvExpDetail;
        this.tvRewardsTitle = tvRewardsTitle;
        this.tvTask1 = tvTask1;
        this.tvTask2 = tvTask2;
        this.tvTask3 = tvTask3;
        this.tvTaskDesc1 = tvTaskDesc1;
        this.tvTaskDesc2 = tvTaskDesc2;
        this.tvTaskDesc3 = tvTaskDesc3;
        this.tvTaskTitle = tvTaskTitle;
        this.tvTimeDown = tvTimeDown;
        this.viewBottomBg = viewBottomBg;
        this.viewBottomHolder = viewBottomHolder;
        this.viewTopBg = viewTopBg;
        this.viewTopHolder = viewTopHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyActivityExpDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyActivityExpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_activity_exp_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static FamilyActivityExpDetailBinding bind(@NonNull View rootView) {
        return new FamilyActivityExpDetailBinding((LinearLayout) rootView,
                requireView(rootView, R.id.iv_back),
                (LinearLayout) rootView,
                requireView(rootView, R.id.rv_exp_detail),
                requireView(rootView, R.id.tv_rewards_title),
                requireView(rootView, R.id.tv_task1),
                requireView(rootView, R.id.tv_task2),
                requireView(rootView, R.id.tv_task3),
                requireView(rootView, R.id.tv_task_desc1),
                requireView(rootView, R.id.tv_task_desc2),
                requireView(rootView, R.id.tv_task_desc3),
                requireView(rootView, R.id.tv_task_title),
                requireView(rootView, R.id.tv_time_down),
                requireView(rootView, R.id.view_bottom_bg),
                requireView(rootView, R.id.view_bottom_holder),
                requireView(rootView, R.id.view_top_bg),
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
