/*
 * Strategy for setting up the profile screen's bottom action bar and top more button for a given
 * user. Separate implementations handle the user's own profile, other users, and a variant that
 * does nothing.
 */
package d.y.a.h.p.profile.actions;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.brivotec.user.domain.User;
import com.video.live.ui.me.v2.UserProfileActivity;

public interface ProfileActions
{
    void applyBottomActions( @NonNull UserProfileActivity userProfileActivity,
                             @NonNull LinearLayout linearLayout,
                             @NonNull User user );

    void applyTopMore( @NonNull UserProfileActivity userProfileActivity,  @NonNull  View view, @NonNull User user);
}
