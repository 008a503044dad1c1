/*
 * Accepts an incoming call for DialInInnerFragment. It marks the call active in SignalCenter,
 * sends an "answer" signal to the caller with the room id when one is set, and logs the acceptance
 * with the call id and signal version. For signal version 2 or later it then shows loading and
 * arms the fragment's timeout; otherwise it opens the video chat at once.
 */
package app.core.video.chat.ui.dial.activity.dialin;

import android.os.Bundle;
import android.text.TextUtils;

import com.brivotec.video.chat.ui.dial.activity.dialin.DialInInnerFragment;

import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.user.UserSession;
import app.videochat.signal.SignalCenter;

import org.json.JSONObject;

public final class AcceptCallTask implements Runnable {
    public final DialInInnerFragment fragment;
    public final String callId;

    public AcceptCallTask(DialInInnerFragment fragment, String callId) {
        this.fragment = fragment;
        this.callId = callId;
    }

    @Override
    public final void run() {
        DialInInnerFragment fragment = this.fragment;
        String callId = this.callId;
        SignalCenter signalCenter = SignalCenter.getInstance();
        String callerId = fragment.callingUser.id;
        String roomId = fragment.roomId;
        signalCenter.setCallActive(true);
        JSONObject extra = new JSONObject();
        // room_id is added only when roomId is non-empty; otherwise the answer carries an empty
        // extra object.
        if (!(roomId == null || TextUtils.isEmpty(roomId))) {
            AppUtils.putJsonSafely(extra, "room_id", roomId);
        }
        signalCenter.sendSignal(UserSession.INSTANCE.getCurrentUser(), callerId, "answer", extra);
        int signalVersion = fragment.signalVersion;
        Bundle bundle = new Bundle();
        bundle.putString("call_id", callId);
        bundle.putInt("signal_v", signalVersion);
        RoomEvents.trackEventWithExtras("accept_friend_call_passed", bundle);
        int currentSignalVersion = fragment.signalVersion;
        // Newer signal versions wait for the caller before the chat starts
        if (currentSignalVersion >= 2) {
            fragment.showLoading();
            // The timeout runnable fires after 10000 ms unless it is removed from the handler
            // first, and this method returns without starting the chat.
            fragment.handler.postDelayed(fragment.timeoutRunnable, 10000L);
            return;
        }
        fragment.startVideoChatActivity(fragment.callingUser, fragment.roomId, currentSignalVersion);
    }
}
