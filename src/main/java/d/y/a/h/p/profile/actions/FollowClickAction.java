/*
 * Click handler for the follow button on a profile: it marks the user as followed through the
 * activity, then logs the click_new_profile_follow analytics event; the clicked View is not used.
 */
package d.y.a.h.p.profile.actions;

import android.view.View;

import app.analytics.events.CallEvents;
import com.video.live.ui.me.v2.UserProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 *
 * 关注操作
 *
 */
public final class FollowClickAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final UserProfileActivity activity;

    public FollowClickAction(UserProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        this.activity.setFollowing(true);
        CallEvents.trackEvent("click_new_profile_follow", null);
        return Unit.INSTANCE;
    }
}
