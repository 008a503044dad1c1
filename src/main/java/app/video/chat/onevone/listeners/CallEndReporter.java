/*
 * Reports the end of a one-to-one call once the chatting parameters are known. It takes the call
 * length from the shared join timestamps in ChannelCallbackProxy, picks one of three ways to send
 * the end message through a new CallManager, and logs an "end_video_call" analytics event with the
 * length in whole seconds. It then clears the friend's pending badge and resets both shared
 * timestamps so that the next call is measured from zero.
 */
package app.video.chat.onevone.listeners;

import app.event.Analytics;

import android.os.Bundle;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.onevone.fragment.BaseChat1v1Fragment;

import app.util2.DeviceInfo;
import app.parser.AppUtils;
import app.agora.video.ChannelCallbackProxy;
import app.contact.badge.ContactBadgeCounter;
import app.call.signal.CallManager;
import app.call.signal.CallStartRunnable;

public final class CallEndReporter {
    public static final void reportCallEnd(BaseChat1v1Fragment.ChattingParams params) {
        if (params == null) {
            return;
        }
        // Missing params or an empty friend id return before any message, event or reset, so the
        // shared join timestamps stay as they were.
        if (!(params.getFriendId().length() > 0)) {
            return;
        }
        // Computes the call duration once if it has not been set yet
        if (ChannelCallbackProxy.lastJoinTime != 0 && ChannelCallbackProxy.joinDuration == 0) {
            // Example: joined at 10,000 ms and now 75,000 ms gives 65,000 ms; a lastJoinTime of 0
            // means no join happened, so the duration stays 0.
            ChannelCallbackProxy.joinDuration = System.currentTimeMillis() - ChannelCallbackProxy.lastJoinTime;
        }
        long duration = ChannelCallbackProxy.joinDuration;
        CallManager callManager = new CallManager();
        User friend = params.friend;
        String roomId = params.roomId;
        boolean isDialIn = params.isDialIn;
        boolean isAudioChat = params.isAudioChat;

        // Zero duration sends an "00:00:00" message at once; without a network the timeout path is
        // used; otherwise CallStartRunnable runs on the manager's main handler after one second.
        if (duration == 0) {
            callManager.sendMessage(friend, callManager.buildMessage("00:00:00", isDialIn, friend, isAudioChat));
        } else if (!DeviceInfo.isNetworkConnected(AppUtils.getAppContext())) {
            callManager.notifyTimeout(friend, roomId, isDialIn, isAudioChat);
        } else {
            callManager.mainHandler.postDelayed(new CallStartRunnable(callManager, friend, roomId, isDialIn, isAudioChat), 1000L);
        }

        String friendId = params.getFriendId();
        // Integer division drops milliseconds, e.g. 65,400 ms becomes 65 s; Math.max below stops a
        // negative value from reaching analytics.
        long durationSeconds = duration / 1000;
        boolean dialIn = params.isDialIn;
        Bundle bundle = new Bundle();
        bundle.putString("friend_id", friendId);
        bundle.putBoolean("is_dial_in", dialIn);
        bundle.putLong("duration", Math.max(0L, durationSeconds));
        Analytics.getInstance().logEvent("end_video_call", bundle);

        ContactBadgeCounter.instance.removePending(params.getFriendId());
        // Both values must return to 0, because the duration is computed only while joinDuration
        // is 0; otherwise the next call would report this call's length.
        ChannelCallbackProxy.lastJoinTime = 0;
        ChannelCallbackProxy.joinDuration = 0;
    }
}
