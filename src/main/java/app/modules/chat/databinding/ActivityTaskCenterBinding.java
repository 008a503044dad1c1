package app.modules.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.GiftPanelBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.video.mini.R;

/**
 * Views of the layout activity_task_center, found by id the way a generated view binding finds
 * them: inflate or bind looks each view up once, and the fields keep them for the screen that uses
 * the layout.
 */
public final class ActivityTaskCenterBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ItemTaskContainerBinding dailyTaskContainer;

    @NonNull
    public final ItemTaskContainerBinding gameTaskContainer;

    @NonNull
    public final ItemJoinFamilyTaskBinding joinFamilyDesc;

    @NonNull
    public final ActivityJoinedFamilyLayoutBinding joinedFamilyLayout;

    @NonNull
    public final ItemTaskContainerBinding newbieTaskContainer;

    @NonNull
    public final LinearLayout taskContainer;

    @NonNull
    public final GiftPanelBinding taskHeaderContainer;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Toolbar toolbar;

    public ActivityTaskCenterBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull AppBarLayout appBarLayout,
                                     @NonNull ImageView backIcon,
                                     @NonNull ItemTaskContainerBinding dailyTaskContainer,
                                     @NonNull ItemTaskContainerBinding gameTaskContainer,
                                     @NonNull ItemJoinFamilyTaskBinding joinFamilyDesc,
                                     @NonNull ActivityJoinedFamilyLayoutBinding joinedFamilyLayout,
                                     @NonNull ItemTaskContainerBinding newbieTaskContainer,
                                     @NonNull CoordinatorLayout p8,
                                     @NonNull LinearLayout taskContainer,
                                     @NonNull GiftPanelBinding taskHeaderContainer,
                                     @NonNull TextView titleTv,
                                     @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.backIcon = backIcon;
        this.dailyTaskContainer = dailyTaskContainer;
        this.gameTaskContainer = gameTaskContainer;
        this.joinFamilyDesc = joinFamilyDesc;
        this.joinedFamilyLayout = joinedFamilyLayout;
        this.newbieTaskContainer = newbieTaskContainer;
        this.taskContainer = taskContainer;
        this.taskHeaderContainer = taskHeaderContainer;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_task_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
        return new ActivityTaskCenterBinding((CoordinatorLayout) rootView,
                requireView(rootView, R.id.app_bar),
                requireView(rootView, R.id.back_iv),
                ItemTaskContainerBinding.bind(requireView(rootView, R.id.daily_task_container)),
                ItemTaskContainerBinding.bind(requireView(rootView, R.id.game_task_container)),
                ItemJoinFamilyTaskBinding.bind(requireView(rootView, R.id.join_family_desc)),
                ActivityJoinedFamilyLayoutBinding.bind(requireView(rootView, R.id.joined_family_layout)),
                ItemTaskContainerBinding.bind(requireView(rootView, R.id.newbie_task_container)),
                (CoordinatorLayout) rootView,
                requireView(rootView, R.id.task_container),
                GiftPanelBinding.bind(requireView(rootView, R.id.task_header_container)),
                requireView(rootView, R.id.title_tv),
                requireView(rootView, R.id.toolbar));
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
