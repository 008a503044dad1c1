/*
 * Builds one Bundle per chat room action and sends it to Analytics under a fixed event name,
 * mostly through logEvent. Boolean choices are often turned into words such as "lock"/"unlock" or
 * "accept"/"refuse", and some optional values are left out of the bundle when empty or not
 * positive. A few events read live state: logQueueSuccess asks ChatRoomFloatManager for the room
 * mode, and logClickChatroom checks the follow service and the user session. Some methods hand
 * bundle building to CommonUtils instead.
 */
package app.chat.stats;

import android.os.Bundle;
import android.text.TextUtils;

import app.chatroom.main.ChatRoomFloatManager;
import app.common.util.CommonUtils;
import follow.FollowManager;
import follow.FollowService;
import app.user.UserSession;
import app.user.CurrentUserManager;
import app.event.Analytics;

import java.util.Objects;

public final class ChatRoomAnalytics {

    public static void logBannerClick(String id, String type, String position, String link) {
        Bundle bundle = CommonUtils.newBundleTwo("id", id, "type", type);
        bundle.putString("pos", position);
        bundle.putString("link", link);
        logEvent("banner_click", bundle);
    }

    public static void logBannerImpression(String id, String type, String position, String link) {
        Bundle bundle = CommonUtils.newBundleTwo("id", id, "type", type);
        bundle.putString("pos", position);
        bundle.putString("link", link);
        logEvent("banner_impression", bundle);
    }

    public static void logBillboardClick(int tab, String roomId) {
        // Tab 1 is reported as "24h", tab 2 as "7d", and any other value as an empty string.
        CommonUtils.logEvent("room_id", roomId, "tab", tab == 1 ? "24h" : tab == 2 ? "7d" : "", "click_billboard_in_room");
    }

    public static void logOpenSpeaker(String user, String gender, String roomId) {
        Bundle bundle = CommonUtils.newBundleTwo("user", user, "gender", gender);
        bundle.putString("room_id", roomId);
        logEvent("chatroom_open_speaker", bundle);
    }

    public static void logComment(String gender, String roomId, boolean isAt, boolean isImage, boolean isDanmaku) {
        Bundle bundle = CommonUtils.newBundleTwo("gender", gender, "room_id", roomId);
        // is_at is an int 1 or 0, while is_danmaku below is a real boolean.
        bundle.putInt("is_at", isAt ? 1 : 0);
        bundle.putString("content_type", isImage ? "image" : "text");
        bundle.putBoolean("is_danmaku", isDanmaku);
        logEvent("chatroom_comment", bundle);
    }

    public static void logEvent(String event, Bundle bundle) {
        Analytics.getInstance().logEvent(event, bundle);
    }

    public static void logChangeRoomModel(String roomId, String from, String to) {
        Bundle bundle = CommonUtils.newBundleTwo("from", from, "to", to);
        bundle.putString("room_id", roomId);
        logEvent("change_room_model", bundle);
    }

    public static void logCreateRoom(boolean success, String roomNumber, String roomName, String roomTag, String reason) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", success);
        // A successful create reports room number, name and tag; a failed one reports only the
        // reason.
        if (success) {
            bundle.putString("room_num", roomNumber);
            bundle.putString("room_name", roomName);
            bundle.putString("room_tag", roomTag);
        } else {
            bundle.putString("reason", reason);
        }
        logEvent("creat_chatroom", bundle);
    }

    public static void logEndPk(String method) {
        CommonUtils.sendBundleEvent("method", method, "end_pk");
    }

    public static void logEventOnly(String event) {
        Analytics analytics = Analytics.getInstance();
        Objects.requireNonNull(analytics);
        // Bundle.EMPTY is a shared empty bundle, so no parameters are attached.
        analytics.logEvent(event, Bundle.EMPTY);
    }

    public static void logFollowOwner(String roomId) {
        CommonUtils.sendBundleEvent("room_id", roomId, "click_follow_roomowner");
    }

    public static void logGameClick(String position, String type, String roomId) {
        Bundle bundle = CommonUtils.newBundleTwo("pos", position, "type", type);
        // This event uses the key "roomId" and posts to Analytics directly rather than through
        // logEvent.
        bundle.putString("roomId", roomId);
        Analytics.getInstance().logEvent("click_game", bundle);
    }

    public static void logLeaveQueue(long time, String gender, String roomId, String userType) {
        Bundle bundle = new Bundle();
        bundle.putLong("time", time);
        bundle.putString("gender", gender);
        bundle.putString("room_id", roomId);
        bundle.putString("user_type", userType);
        logEvent("chatroom_leave_queue", bundle);
    }

    public static void logLockSeat(String roomId, boolean lock, int lockedSeats, boolean isPk) {
        Bundle bundle = CommonUtils.newBundleWithString("room_id", roomId);
        bundle.putString("action", lock ? "lock" : "unlock");
        bundle.putInt("locked_seats", lockedSeats);
        bundle.putBoolean("is_pk", isPk);
        logEvent("cr_lock_seat", bundle);
    }

    public static void logQueueSuccess(long time, boolean invited, String gender, String roomId, String frameId, String userType) {
        Bundle bundle = new Bundle();
        bundle.putLong("time", time);
        // "invite" when the user was invited to the seat, otherwise "waiting".
        bundle.putString("way", invited ? "invite" : "waiting");
        bundle.putString("gender", gender);
        bundle.putString("room_id", roomId);
        bundle.putString("frame_id", frameId);
        bundle.putString("user_type", userType);
        // Room mode 2 is reported as "game" and every other mode as "chat".
        bundle.putString("room_type", 2 == ChatRoomFloatManager.getInstance().getRoomMode() ? "game" : "chat");
        logEvent("chatroom_queue_success", bundle);
    }

    public static void logPkRequest(boolean accepted, String receiverRoomId, String inviterRoomId) {
        Bundle bundle = new Bundle();
        bundle.putString("result", accepted ? "accept" : "refuse");
        bundle.putString("inviter_room_id", inviterRoomId);
        bundle.putString("receiver_room_id", receiverRoomId);
        logEvent("room_pk_request", bundle);
    }

    public static void logRefreshRequest(String position, boolean autoRefresh, boolean newer, String tagId, String country) {
        Bundle bundle = new Bundle();
        bundle.putString("pos", position);
        bundle.putBoolean("autorefresh", autoRefresh);
        bundle.putString("direction", newer ? "new" : "more");
        // tagId and request_country are omitted when null or empty, so the event never carries
        // empty values for them.
        if (!TextUtils.isEmpty(tagId)) {
            bundle.putString("tagId", tagId);
        }
        if (!TextUtils.isEmpty(country)) {
            bundle.putString("request_country", country);
        }
        logEvent("chatroom_refresh_request", bundle);
    }

    public static void logRewardClick(String roomId, String position) {
        Bundle bundle = CommonUtils.newBundleWithString("room_id", roomId);
        if (!TextUtils.isEmpty(position)) {
            bundle.putString("pos", position);
        }
        logEvent("click_chatroom_reward", bundle);
    }

    public static void logShareRoom(String roomId, String shareTo, String shareToUser, String userType) {
        Bundle bundle = CommonUtils.newBundleTwo("room_id", roomId, "share_to", shareTo);
        bundle.putString("share_to_user", shareToUser);
        bundle.putString("user_type", userType);
        logEvent("share_chatroom", bundle);
    }

    public static void logSwitchGiftCounter(String action, String roomId, String mode, long duration, long threshold) {
        Bundle bundle = CommonUtils.newBundleTwo("action", action, "room_id", roomId);
        bundle.putString("mode", mode);
        // Only positive durations and thresholds are sent; zero or negative values leave the key
        // out.
        if (duration > 0) {
            bundle.putLong("duration", duration);
        }
        if (threshold > 0) {
            bundle.putLong("threshold", threshold);
        }
        logEvent("switch_gift_counter", bundle);
    }

    public static void logSwitchLuckyNumber(boolean open, String roomId, String actionUserType) {
        Bundle bundle = new Bundle();
        bundle.putString("target_status", open ? "open" : "close");
        bundle.putString("room_id", roomId);
        bundle.putString("action_user_type", actionUserType);
        logEvent("switch_lucky_number", bundle);
    }

    public static void logSwitchSeatMode(boolean seatMode, String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("target_mode", seatMode ? "seat" : "queue");
        bundle.putString("room_id", roomId);
        logEvent("switch_seat_mode", bundle);
    }

    public static void logClickChatroom(String roomNumber, String position, boolean isLocked, boolean isPk) {
        // Throws NullPointerException if CurrentUserManager has no instance, before anything is
        // logged.
        Objects.requireNonNull(CurrentUserManager.getInstance());
        FollowService followService = FollowManager.getInstance().service;
        // is_login is false whenever the follow service is null, even if the session holds a valid
        // user.
        boolean isLogin = followService != null ? UserSession.INSTANCE.isCurrentUserValid() : false;
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_login", isLogin);
        bundle.putString("room_num", roomNumber);
        bundle.putString("pos", position);
        bundle.putBoolean("is_locked", isLocked);
        bundle.putBoolean("is_pk", isPk);
        logEvent("click_chatroom", bundle);
    }

    public static void logMute(String user, String gender, String roomId) {
        Bundle bundle = CommonUtils.newBundleTwo("user", user, "gender", gender);
        bundle.putString("room_id", roomId);
        logEvent("chatroom_mute", bundle);
    }
}
