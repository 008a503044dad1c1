/*
 * Click handler for the gift button shown on a verified user's profile: it opens gift sending
 * through the activity, then logs click_new_profile_send_gift with no extra data; the View is
 * unused.
 */
package d.y.a.h.p.profile.actions;

import android.view.View;

import app.analytics.events.CallEvents;
import com.video.live.ui.me.v2.UserProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GiftClickAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final UserProfileActivity activity;

    public GiftClickAction(UserProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        this.activity.goToSendGift();
        CallEvents.trackEvent("click_new_profile_send_gift", null);
        return Unit.INSTANCE;
    }
}
