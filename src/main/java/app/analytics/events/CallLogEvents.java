/*
 * Logs call-lifecycle events, such as failures, denials, hangups, channel joins and incoming call
 * signals. Each method fills a Bundle and passes it to RoomEvents.trackEventWithExtras, or hands
 * the keys to CommonUtils helpers that take the event name last. mapHangupReason is the only
 * method that returns a value: it folds a free-text hangup reason into a short category string. No
 * state is kept, so calls can come in any order.
 */
package app.analytics.events;

import android.os.Bundle;

import app.common.util.CommonUtils;

public class CallLogEvents {

    public static void logAcceptCallFailed(String aboutMeId, String reason) {
        CommonUtils.sendTwoStringBundleEvent("friend_id", aboutMeId, "reason", reason, "accept_call_failed");
    }

    public static void logClickVideoInMeTab() {
        // A null bundle is passed, so this event carries only its name.
        RoomEvents.trackEventWithExtras("click_video_in_me_tab", null);
    }

    public static void logCreateCallFailed(String aboutMeId, String reason, boolean isVoiceCall) {
        Bundle bundle = CommonUtils.newBundleTwo("friend_id", aboutMeId, "reason", reason);
        bundle.putBoolean("is_voice_call", isVoiceCall);
        RoomEvents.trackEventWithExtras("create_call_failed", bundle);
    }

    /**
     * Matches exact strings in this order. "back press" or "self click" give "CLICK". "close by
     * user offline" or "close by friend" give "FRIEND". "video chat sdk error" gives "SDK". Any
     * text starting with "close by server:" gives "IAP", and everything else, including an empty
     * string, gives "OTHERS". For example, "close by server: 402" returns "IAP". A null name
     * throws NullPointerException at the first equals call.
     */
    public static String mapHangupReason(String name) {
        if (!name.equals("back press") && !name.equals("self click")) {
            if (!name.equals("close by user offline") && !name.equals("close by friend")) {
                if (name.equals("video chat sdk error")) {
                    return "SDK";
                } else {
                    return name.startsWith("close by server:") ? "IAP" : "OTHERS";
                }
            } else {
                return "FRIEND";
            }
        } else {
            return "CLICK";
        }
    }

    public static void logVideoJoinChannelSuccess(String aboutMeId, String channelId, int userId, int elapsed) {
        Bundle bundle = CommonUtils.newBundleTwo("friend_id", aboutMeId, "channel", channelId);
        bundle.putInt("uid", userId);
        bundle.putInt("elapsed", elapsed);
        RoomEvents.trackEventWithExtras("video_join_channel_success", bundle);
    }

    public static void logReceiveCallSignal(String aboutMeId, boolean audioChat, boolean audioWindowShow, int isFriendMakingCall, String signal) {
        Bundle bundle = new Bundle();
        bundle.putString("call_id", aboutMeId);
        bundle.putBoolean("is_audio_call", audioChat);
        bundle.putBoolean("audio_window_showing", audioWindowShow);
        bundle.putString("my_receive_state", signal);
        bundle.putInt("signal_version", isFriendMakingCall);
        RoomEvents.trackEventWithExtras("receive_call_signal_message", bundle);
    }

    public static void logBusyWhenVideoCall(String aboutMeId) {
        // This event uses the key match_user_id, not the friend_id used by the other methods in
        // this class.
        CommonUtils.sendStringBundleEvent("match_user_id", aboutMeId, "busy_when_video_call");
    }

    public static void logUserCreateCallDeny(String aboutMeId, String reason, boolean isVoiceCall) {
        Bundle bundle = CommonUtils.newBundleTwo("friend_id", aboutMeId, "reason", reason);
        bundle.putBoolean("is_voice_call", isVoiceCall);
        RoomEvents.trackEventWithExtras("user_create_call_deny", bundle);
    }

    public static void logUserHangupCalling(String aboutMeId, String callId, String reason, long currentResponseTime) {
        Bundle bundle = CommonUtils.newBundleTwo("friend_id", aboutMeId, "call_id", callId);
        bundle.putString("reason", reason);
        // The time is stored as the long it was given, with no unit conversion.
        bundle.putLong("hangup_from_calling_time", currentResponseTime);
        RoomEvents.trackEventWithExtras("user_hangup_calling", bundle);
    }

    public static void logVideoUserJoined(String aboutMeId, int userId, int elapsed, String book) {
        Bundle bundle = CommonUtils.newBundleWithInt("friend_id", aboutMeId, "uid", userId);
        bundle.putInt("elapsed", elapsed);
        bundle.putString("call_id", book);
        RoomEvents.trackEventWithExtras("video_user_joined", bundle);
    }

    public static void logUserPickCallDeny(String aboutMeId, String callId, String reason) {
        Bundle bundle = CommonUtils.newBundleTwo("friend_id", aboutMeId, "reason", reason);
        bundle.putString("call_id", callId);
        RoomEvents.trackEventWithExtras("user_pick_call_deny", bundle);
    }
}
