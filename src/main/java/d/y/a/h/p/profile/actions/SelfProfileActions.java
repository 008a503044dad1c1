/*
 * Sets up the profile screen for the signed-in user's own profile. The bottom bar holds a single
 * edit button that opens the edit activity with the user, and the top more button is hidden.
 */
package d.y.a.h.p.profile.actions;

import app.util3.AppUtils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brivotec.user.domain.User;
import com.video.live.ui.me.v2.UserProfileActivity;
import com.video.mini.R;


import kotlin.jvm.internal.Intrinsics;

public final class SelfProfileActions implements ProfileActions
{
    @Override
    public void applyBottomActions(final UserProfileActivity userProfileActivity, final LinearLayout linearLayout, final User user) {
        Intrinsics.checkNotNullParameter(userProfileActivity, "userProfileActivity");
        Intrinsics.checkNotNullParameter(linearLayout, "bottomActionContainer");
        Intrinsics.checkNotNullParameter(user, "user");
        // The edit layout is inflated only when the bar does not already contain it, so repeat
        // calls keep the existing view and only rebind its click action.
        if (linearLayout.findViewById(R.id.profile_action_edit) == null) {
            linearLayout.removeAllViews();
            // A single slot, unlike the two slots used on other users' profiles.
            final FrameLayout addFrameLayout = AppUtils.addFrameLayout(userProfileActivity, linearLayout, 1);
            userProfileActivity.getLayoutInflater().inflate(R.layout.profile_bottom_edit_myself, addFrameLayout);
        }
        // Looked up again after any inflation; the check below throws if the edit layout does not
        // contain this id.
        final View viewById = linearLayout.findViewById(R.id.profile_action_edit);
        Intrinsics.checkNotNullExpressionValue(viewById, "editView");
        // Each call binds a new listener built from this call's user, so the edit screen receives
        // the latest user passed in.
        AppUtils.setOnClickAction(viewById, new EditProfileClickListener(user, userProfileActivity));
    }

    @Override
    public void applyTopMore(final UserProfileActivity userProfileActivity, final View view, final User user) {
        Intrinsics.checkNotNullParameter(userProfileActivity, "userProfileActivity");
        Intrinsics.checkNotNullParameter(view, "topMore");
        Intrinsics.checkNotNullParameter(user, "user");
        // Hidden with GONE, which also frees the button's space.
        view.setVisibility(View.GONE);
    }
}
