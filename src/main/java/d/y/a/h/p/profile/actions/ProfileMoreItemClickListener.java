/*
 * Handles a tap on a more-menu row by switching on the item's type number rather than its list
 * index, using the types 1 to 4 set in MoreMenuClickListener.
 */
package d.y.a.h.p.profile.actions;

import com.video.live.ui.me.v2.UserProfileActivity;

import app.analytics.events.CallEvents;
import app.common.ui.IndexedCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMoreItemClickListener implements IndexedCallback
{
    public final UserProfileActivity activity;

    @Override
    public final void onSelected(final Object o, final int n) {
        final UserProfileActivity userProfileActivity = this.activity;
        final OtherProfileActions.MoreMenuItem moreMenuItem = (OtherProfileActions.MoreMenuItem)o;
        Intrinsics.checkNotNullParameter(userProfileActivity, "$userProfileActivity");
        final int type = moreMenuItem.type;
        // Type 1 reports and type 2 unfollows, each logging an event. Types 3 and 4 both call
        // doBlockAction, so the activity decides whether to block or unblock. Any other type does
        // nothing. Example: picking the unblock row, type 4, runs doBlockAction and logs no event.
        switch (type) {
            default: {
                break;
            }
            case 3:
            case 4: {
                userProfileActivity.doBlockAction();
                break;
            }
            case 2: {
                userProfileActivity.setFollowing(false);
                CallEvents.trackEvent("click_new_profile_more_unfollow", null);
                break;
            }
            case 1: {
                userProfileActivity.doReportAction();
                CallEvents.trackEvent("click_new_profile_more_report", null);
                break;
            }
        }
    }

    // CONSTRUCTORS

    public ProfileMoreItemClickListener(final UserProfileActivity activity) {
        this.activity = activity;
    }
}
