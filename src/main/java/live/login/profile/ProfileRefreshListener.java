/*
 * Permission result callback for the profile screen that starts location lookup through the
 * activity's helper.
 */
package live.login.profile;

import com.video.live.ui.login.complete.LiveChatCompleteProfileActivity;

import app.location.LocationHelper;
import d.a.l1.permission.PermissionResultListener;

public final class ProfileRefreshListener implements PermissionResultListener {
    public final LiveChatCompleteProfileActivity activity;

    @Override
    public final void onResult(boolean passed) {
        LocationHelper locationHelper = this.activity.activityHelper;
        if (locationHelper != null) {
            locationHelper.startLocating(null);
        }
    }

    public ProfileRefreshListener(LiveChatCompleteProfileActivity liveChatCompleteProfileActivity) {
        this.activity = liveChatCompleteProfileActivity;
    }
}
