/*
 * Click listener for the hang-up button while a call rings out. It acts only when the fragment has
 * a room id. It then hangs up locally and records the hang-up with its ring time, both as a
 * tracked event and as a call-log entry. Finally it asks the signalling center to hang up on the
 * calling user.
 */
package d.a.o1.a.y.q.a.dialout;

import app.videochat.signal.SignalCenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.common.util.CommonUtils;
import app.analytics.events.CallLogEvents;
import app.analytics.events.RoomEvents;

import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutInnerFragment;

public final class HangupClickListener implements View.OnClickListener {
    public final DialOutInnerFragment fragment;

    public HangupClickListener(DialOutInnerFragment dialOutInnerFragment) {
        this.fragment = dialOutInnerFragment;
    }

    @Override
    public final void onClick(View view) {
        DialOutInnerFragment dialOutInnerFragment = this.fragment;
        // Without a room id, a click does nothing at all, not even the local hang-up.
        if (!TextUtils.isEmpty(dialOutInnerFragment.roomId)) {
            // Order is local hang-up, then analytics with ring time, then server hangup. All three
            // read roomId again from the fragment, so sendHangup must leave it in place.
            dialOutInnerFragment.sendHangup(false);
            String friendId = dialOutInnerFragment.callingUser.id;
            String roomId = dialOutInnerFragment.roomId;
            long ringTime = dialOutInnerFragment.getRingTime();
            Bundle bundle = CommonUtils.newBundleTwo("friend_id", friendId, "call_id", roomId);
            bundle.putLong("hangup_from_calling_time", ringTime);
            RoomEvents.trackEventWithExtras("user_click_hangup_calling", bundle);
            CallLogEvents.logUserHangupCalling(dialOutInnerFragment.callingUser.id, dialOutInnerFragment.roomId, "click hangup", dialOutInnerFragment.getRingTime());
            // The signal hang-up is addressed by user id, not room id, and uses the same reason
            // text as the call log.
            SignalCenter.getInstance().hangUp(dialOutInnerFragment.callingUser.id, "click hangup");
        }
    }
}
