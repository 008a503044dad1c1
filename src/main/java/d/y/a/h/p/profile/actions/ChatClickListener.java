/*
 * Kotlin-style click function for a profile's chat button. It opens chat through the activity,
 * records a click event, and returns Unit.
 */
package d.y.a.h.p.profile.actions;

import android.view.View;

import com.video.live.ui.me.v2.UserProfileActivity;

import app.analytics.events.CallEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatClickListener extends Lambda implements Function1
{
    public final UserProfileActivity activity;

    @Override
    public Object invoke(final Object o) {
        // The cast throws ClassCastException if the argument is not a View.
        final View view = (View)o;
        this.activity.goToChat();
        CallEvents.trackEvent("click_new_profile_chat", null);
        return Unit.INSTANCE;
    }

    // CONSTRUCTORS

    public ChatClickListener(final UserProfileActivity activity) {
        super(1);
        this.activity = activity;
    }
}
