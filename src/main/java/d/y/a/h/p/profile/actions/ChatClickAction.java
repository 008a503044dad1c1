/*
 * Click handler for the profile's chat button: it opens the chat through the activity, then
 * records the click_new_profile_chat analytics event with no extra data. The clicked View is
 * ignored.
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
 * 聊天操作
 *
 */
public final class ChatClickAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final UserProfileActivity activity;

    public ChatClickAction(UserProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        this.activity.goToChat();
        CallEvents.trackEvent("click_new_profile_chat", null);
        return Unit.INSTANCE;
    }
}
