package app.chat.api2;

import android.os.Bundle;

import d.a.callback.Callback;
import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.main.ChatRoomFloatManager;
import app.common.util.CommonUtils;

import com.brivotec.domain.ChatRoom;
import com.brivotec.user.domain.User;

import org.json.JSONObject;

/**
 * Every override runs the base operation first and logs its analytics event only after that call
 * returns, so a call that throws logs nothing.
 */
public class HostSeatListener extends RoomChatService {

    @Override
    public void fetchRoomInfo(String a, Callback<JSONObject> c) {
        super.fetchRoomInfo(a, c);
        String d = getRoomId();
        String e = ChatRoomFloatManager.getInstance().getRoomUserName();
        // The bundle holds room_id and from, and frame_id is then added with the room user name
        // from the float manager.
        Bundle b = CommonUtils.newBundleTwo("room_id", d, "from", a);
        b.putString("frame_id", e);
        ChatRoomAnalytics.logEvent("host_sit", b);
    }

    @Override
    public void leaveRoom() {
        super.leaveRoom();
        ChatRoom x = ChatRoomFloatManager.getInstance().getChatRoom();
        // Logs only when the float manager holds a room and that room is pinned; in any other case
        // leaving the room logs nothing.
        if (x != null && x.isPinned()) {
            String d = getRoomId();
            boolean b = x.live;
            // Room mode 2 is reported as "game" and every other mode, including unknown values, as
            // "chat".
            String c = 2 == ChatRoomFloatManager.getInstance().getRoomMode() ? "game" : "chat";
            Bundle a = new Bundle();
            a.putString("room_id", d);
            a.putBoolean("is_pk", b);
            a.putString("room_type", c);
            ChatRoomAnalytics.logEvent("cr_user_stand_up", a);
        }
    }

    @Override
    public void joinRoomWithPasscode(String a, String b, Callback<Boolean> c) {
        super.joinRoomWithPasscode(a, b, c);
        CommonUtils.logEventWithParams("room_id", getRoomId(), "pos", b, "cancel_admin");
    }

    @Override
    public void fetchRoomList(Callback<JSONObject> c) {
        super.fetchRoomList(c);
        CommonUtils.logEventWithParam("room_id", getRoomId(), "host_leave");
    }

    @Override
    public void kickUser(String a) {
        super.kickUser(a);
        CommonUtils.logEventWithParams("room_id", getRoomId(), "user", ChatRoomFloatManager.getInstance().getRoomUserType(), "chatroom_queue_agree");
    }

    @Override
    public void banUser(String a) {
        super.banUser(a);
        CommonUtils.logEventWithParams("room_id", getRoomId(), "user", ChatRoomFloatManager.getInstance().getRoomUserType(), "chatroom_queue_refuse");
    }

    @Override
    public void fetchUserCount(String s, Callback<Integer> c) {
        super.fetchUserCount(s, c);
        CommonUtils.logEventWithParams("room_id", getRoomId(), "id", s, "set_chatroom_host");
    }

    @Override
    public void setAdmin(String a) {
        super.setAdmin(a);
        CommonUtils.logEventWithParams("room_id", getRoomId(), "user", ChatRoomFloatManager.getInstance().getRoomUserType(), "chatroom_invite_queue");
    }

    @Override
    public void muteUser(String a, boolean b) {
        super.muteUser(a, b);
        // The flag only chooses the event name, true for forbid and false for allow; the
        // parameters are the same in both cases.
        if (b) {
            CommonUtils.logEventWithParams("room_id", getRoomId(), "user_type", ChatRoomFloatManager.getInstance().getRoomUserType(), "chatroom_forbid_send_picture");
        } else {
            CommonUtils.logEventWithParams("room_id", getRoomId(), "user_type", ChatRoomFloatManager.getInstance().getRoomUserType(), "chatroom_allow_send_picture");
        }
    }

    @Override
    public void closeRoom() {
        super.closeRoom();
        Bundle a = new Bundle();
        String b = getRoomId();
        a.putString("room_id", b);
        // In this path is_success is always 1.
        a.putInt("is_success", 1);
        ChatRoomAnalytics.logEvent("send_lucky_number", a);
    }

    @Override
    public void checkFollow(String s, Callback<Boolean> c) {
        super.checkFollow(s, c);
        CommonUtils.logEventWithParams("room_id", getRoomId(), "id", s, "cancel_host");
    }

    @Override
    public void reportRoomEvent(String a, String b) {
        super.reportRoomEvent(a, b);
        CommonUtils.logEventWithParam("key", b, "send_emoji_ani");
    }

    @Override
    public void setRoomMode(int v) {
        super.setRoomMode(v);
        ChatRoom a = ChatRoomFloatManager.getInstance().getChatRoom();
        // Nothing is logged when no room is held, even though super.setRoomMode has already run.
        if (a != null) {
            String d = getRoomId();
            String e = ChatRoomFloatManager.getInstance().getRoomUserName();
            boolean b = a.live;
            Bundle bundle2 = CommonUtils.newBundleTwo("room_id", d, "frame_id", e);
            bundle2.putBoolean("is_pk", b);
            bundle2.putString("room_type", 2 == ChatRoomFloatManager.getInstance().getRoomMode() ? "game" : "chat");
            ChatRoomAnalytics.logEvent("cr_user_sit_down", bundle2);
        }
    }

    @Override
    public void sendMessage(String a) {
        super.sendMessage(a);
        CommonUtils.logEventWithParams("room_id", getRoomId(), "user", ChatRoomFloatManager.getInstance().getRoomUserType(), "chatroom_kickoff");
    }

    @Override
    public void fetchGiftCount(String id, String a, Callback<Integer> b) {
        super.fetchGiftCount(id, a, b);
        CommonUtils.logEventWithParams("room_id", getRoomId(), "pos", a, "set_admin");
    }

    @Override
    public void setRoomPasscode(String a, String b, boolean c) {
        super.setRoomPasscode(a, b, c);
        // The arguments go in this order: gender, room id, the passcode flag, and then the fixed
        // values true and false.
        ChatRoomAnalytics.logComment(ChatRoomFloatManager.getInstance().getRoomUserGender(), getRoomId(), c, true, false);
    }

    @Override
    public void setMicPosition(int a, int b) {
        super.setMicPosition(a, b);
        ChatRoom x = ChatRoomFloatManager.getInstance().getChatRoom();
        // The position is shifted down by one and clamped at 0, so 3 logs 2 and 0 logs 0. The
        // second argument is false here, while setSeatState passes true.
        if (x != null) ChatRoomAnalytics.logLockSeat(getRoomId(), false, Math.max(0, b - 1), x.live);
    }

    @Override
    public void inviteUser(String a, User b) {
        super.inviteUser(a, b);
        String e = ChatRoomFloatManager.getInstance().getRoomUserGender();
        String d = getRoomId();
        // The first flag shows whether a user was given, so a null b logs false.
        ChatRoomAnalytics.logComment(e, d, b != null, false, false);
    }

    @Override
    public void setSeatState(int a, int b) {
        super.setSeatState(a, b);
        ChatRoom b1 = ChatRoomFloatManager.getInstance().getChatRoom();
        if (b1 != null) {
            String d = getRoomId();
            // Here the position is shifted up by one instead, so 0 logs 1. Values below -1 and an
            // overflowing b + 1 both clamp to 0.
            ChatRoomAnalytics.logLockSeat(d, true, Math.max(0, b + 1), b1.live);
        }
    }
}
