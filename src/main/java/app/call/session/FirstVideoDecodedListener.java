/*
 * Engine callback wrapper that turns the remote video layout event into a
 * "first_remote_video_decoded" analytics event. The wrapped VideoEventListener is handed to the
 * proxy base. The call id and other party are read from the session at event time, so they reflect
 * the latest start.
 */
package app.call.session;

import android.os.Bundle;

import com.brivotec.user.domain.User;

import app.agora.video.ChannelCallbackProxy;
import app.analytics.events.RoomEvents;
import app.common.util.CommonUtils;
import video.room.core.VideoEventListener;

public class FirstVideoDecodedListener extends ChannelCallbackProxy {
    public final CallSession session;

    public FirstVideoDecodedListener(CallSession session, VideoEventListener listener) {
        super(listener);
        this.session = session;
    }

    @Override
    public void onLayout(int uid, int width, int height, int elapsed) {
        User currentUser = session.currentUser;
        // Before start sets currentUser there is no one to attribute the frame to, so nothing is
        // tracked.
        if (currentUser == null) {
            return;
        }

        String friendId = currentUser.id;
        String callId = session.callId;
        // The bundle starts with friend_id and uid. Elapsed, width, height and call_id are added
        // before it is sent.
        Bundle extra = CommonUtils.newBundleWithInt("friend_id", friendId, "uid", uid);
        extra.putInt("elapsed", elapsed);
        extra.putInt("width", width);
        extra.putInt("height", height);
        extra.putString("call_id", callId);
        RoomEvents.trackEventWithExtras("first_remote_video_decoded", extra);
    }
}
