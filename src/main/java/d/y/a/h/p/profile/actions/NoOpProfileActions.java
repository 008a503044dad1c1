/*
 * Profile actions variant that only checks its arguments for null and changes nothing. The bottom
 * bar and top more button keep whatever state they had.
 */
package d.y.a.h.p.profile.actions;

import android.view.View;
import android.widget.LinearLayout;

import com.brivotec.user.domain.User;
import com.video.live.ui.me.v2.UserProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpProfileActions implements ProfileActions
{
    @Override
    public void applyBottomActions(final UserProfileActivity userProfileActivity, final LinearLayout linearLayout, final User user) {
        // Each check throws an exception naming the parameter when it is null, enforcing the
        // interface's non-null contract.
        Intrinsics.checkNotNullParameter(userProfileActivity, "userProfileActivity");
        Intrinsics.checkNotNullParameter(linearLayout, "bottomActionContainer");
        Intrinsics.checkNotNullParameter(user, "user");
    }

    @Override
    public void applyTopMore(final UserProfileActivity userProfileActivity, final View view, final User user) {
        Intrinsics.checkNotNullParameter(userProfileActivity, "userProfileActivity");
        Intrinsics.checkNotNullParameter(view, "topMore");
        Intrinsics.checkNotNullParameter(user, "user");
    }
}
