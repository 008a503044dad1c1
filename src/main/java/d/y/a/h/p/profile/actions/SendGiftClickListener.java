/*
 * Click function for the send gift button on a verified user's profile. It opens the gift flow
 * through the activity, logs the click event, and returns Unit as the Kotlin function type
 * requires.
 */
package d.y.a.h.p.profile.actions;

import android.view.View;

import com.video.live.ui.me.v2.UserProfileActivity;

import app.analytics.events.CallEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendGiftClickListener extends Lambda implements Function1
{
    public final UserProfileActivity activity;

    @Override
    public Object invoke(final Object o) {
        // The cast throws ClassCastException if the argument is not a View.
        final View view = (View)o;
        this.activity.goToSendGift();
        CallEvents.trackEvent("click_new_profile_send_gift", null);
        return Unit.INSTANCE;
    }

    // CONSTRUCTORS

    public SendGiftClickListener(final UserProfileActivity activity) {
        super(1);
        this.activity = activity;
    }
}
