/*
 * Click handler for a profile's video call button: it logs click_user_profile_start_video with
 * both user ids and whether the current user is a worker, then asks the activity to start a call
 * with the profile's user, passing false.
 */
package d.y.a.h.p.profile.actions;

import android.os.Bundle;
import android.view.View;

import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.user.UserSession;
import com.brivotec.user.domain.User;
import com.video.live.ui.me.v2.UserProfileActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 *
 * 视频通话操作
 *
 */
public final class VideoCallClickAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final User user;
    public final UserProfileActivity activity;

    public VideoCallClickAction(User user, UserProfileActivity activity) {
        super(1);
        this.user = user;
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("other_id", this.user.id);
        bundle.putString("my_id", UserSession.INSTANCE.getCurrentUser().id);
        bundle.putBoolean("i_am_worker", AppUtils.isCurrentUserWorker());
        // The event is logged before goToCall, so it is recorded even if starting the call throws.
        RoomEvents.trackUserEvent("click_user_profile_start_video", bundle);
        this.activity.goToCall(this.user, false);
        return Unit.INSTANCE;
    }
}
