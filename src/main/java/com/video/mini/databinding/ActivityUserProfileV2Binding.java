package com.video.mini.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.video.mini.R;

/**
 * Views of the layout activity_user_profile_v2 (the profile page frame: back and more buttons,
 * loading bar, bottom action bar) that UserProfileActivity uses; bind looks them up under the root.
 */
public final class ActivityUserProfileV2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView userProfileBack;

    @NonNull
    public final ImageView userProfileMore;

    @NonNull
    public final ProgressBar userProfileLoadingBar;

    @NonNull
    public final LinearLayout profileBottomActionContainer;

    public ActivityUserProfileV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView userProfileBack,
                                       @NonNull ImageView userProfileMore,
                                       @NonNull ProgressBar userProfileLoadingBar,
                                       @NonNull LinearLayout profileBottomActionContainer) {
        this.rootView = rootView;
        this.userProfileBack = userProfileBack;
        this.userProfileMore = userProfileMore;
        this.userProfileLoadingBar = userProfileLoadingBar;
        this.profileBottomActionContainer = profileBottomActionContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks the views up under rootView (the layout's root_view); a missing one fails with its
     * resource name.
     */
    @NonNull
    public static ActivityUserProfileV2Binding bind(@NonNull View rootView) {
        int id = R.id.user_profile_back;
        ImageView back = rootView.findViewById(id);
        if (back != null) {
            id = R.id.user_profile_more;
            ImageView more = rootView.findViewById(id);
            if (more != null) {
                id = R.id.user_profile_loading_bar;
                ProgressBar loadingBar = rootView.findViewById(id);
                if (loadingBar != null) {
                    id = R.id.profile_bottom_action_container;
                    LinearLayout bottomActions = rootView.findViewById(id);
                    if (bottomActions != null) {
                        return new ActivityUserProfileV2Binding((LinearLayout) rootView, back, more, loadingBar,
                                bottomActions);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
