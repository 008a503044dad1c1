/*
 * Extends RoomChatService so that each overridden room action first runs the parent behaviour and
 * then records an analytics event through ChatRoomAnalytics or CommonUtils. Event fields come from
 * getRoomId() and from the ChatRoomFloatManager singleton, which supplies the current room, user
 * name, user type, gender and mode. Callbacks go to the parent unchanged. Each event is therefore
 * logged as soon as the parent call returns, not from inside a callback. Every method logs under a
 * fixed event name of its own.
 */
package app.chat.api2;

import android.os.Bundle;

import d.a.callback.Callback;
import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.main.ChatRoomFloatManager;
import app.common.util.CommonUtils;

import com.brivotec.domain.ChatRoom;
import com.brivotec.user.domain.User;

import org.json.JSONObject;

public class HostSeatListener extends RoomChatService {

    @Override
    public void fetchRoomInfo(String a, Callback<JSONObject> callback) {
        // Logs host_sit with the room id, a as from and the room user name as frame_id.
        super.fetchRoomInfo(a, callback);
        String roomId = getRoomId();
        String roomUserName = ChatRoomFloatManager.getInstance().getRoomUserName();
        Bundle bundle = CommonUtils.newBundleTwo("room_id", roomId, "from", a);
        bundle.putString("frame_id", roomUserName);
        ChatRoomAnalytics.logEvent("host_sit", bundle);
    }

    @Override
    public void leaveRoom() {
        super.leaveRoom();
        ChatRoom chatRoom = ChatRoomFloatManager.getInstance().getChatRoom();
        // cr_user_stand_up is logged only for a current room that is pinned. Otherwise nothing is
        // recorded.
        if (chatRoom != null && chatRoom.isPinned()) {
            String roomId = getRoomId();
            boolean isPk = chatRoom.live;
            // Room mode 2 is reported as game and every other mode as chat. setRoomMode uses the
            // same rule.
            String roomType = 2 == ChatRoomFloatManager.getInstance().getRoomMode() ? "game" : "chat";
            Bundle bundle = new Bundle();
            bundle.putString("room_id", roomId);
            bundle.putBoolean("is_pk", isPk);
            bundle.putString("room_type", roomType);
            ChatRoomAnalytics.logEvent("cr_user_stand_up", bundle);
        }
    }

    @Override
    public void joinRoomWithPasscode(String a, String b, Callback<Boolean> callback) {
        super.joinRoomWithPasscode(a, b, callback);
        // b is logged under pos alongside the room id.
        CommonUtils.logEventWithParams("room_id", getRoomId(), "pos", b, "cancel_admin");
    }

    @Override
    public void fetchRoomList(Callback<JSONObject> callback) {
        super.fetchRoomList(callback);
        // Only the room id is attached to this event.
        CommonUtils.logEventWithParam("room_id", getRoomId(), "host_leave");
    }

    @Override
    public void kickUser(String userId) {
        super.kickUser(userId);
        // The room user type, not userId, is logged under user.
        CommonUtils.logEventWithParams("room_id", getRoomId(), "user", ChatRoomFloatManager.getInstance().getRoomUserType(), "chatroom_queue_agree");
    }

    @Override
    public void banUser(String userId) {
        super.banUser(userId);
        // As in kickUser, the logged user value is the room user type.
        CommonUtils.logEventWithParams("room_id", getRoomId(), "user", ChatRoomFloatManager.getInstance().getRoomUserType(), "chatroom_queue_refuse");
    }

    @Override
    public void fetchUserCount(String s, Callback<Integer> callback) {
        super.fetchUserCount(s, callback);
        // s is logged under id.
        CommonUtils.logEventWithParams("room_id", getRoomId(), "id", s, "set_chatroom_host");
    }

    @Override
    public void setAdmin(String userId) {
        super.setAdmin(userId);
        CommonUtils.logEventWithParams("room_id", getRoomId(), "user", ChatRoomFloatManager.getInstance().getRoomUserType(), "chatroom_invite_queue");
    }

    @Override
    public void muteUser(String userId, boolean flag) {
        super.muteUser(userId, flag);
        // flag picks the event: true logs chatroom_forbid_send_picture and false logs
        // chatroom_allow_send_picture, both with the room user type.
        if (flag) {
            CommonUtils.logEventWithParams("room_id", getRoomId(), "user_type", ChatRoomFloatManager.getInstance().getRoomUserType(), "chatroom_forbid_send_picture");
        } else {
            CommonUtils.logEventWithParams("room_id", getRoomId(), "user_type", ChatRoomFloatManager.getInstance().getRoomUserType(), "chatroom_allow_send_picture");
        }
    }

    @Override
    public void closeRoom() {
        super.closeRoom();
        Bundle bundle = new Bundle();
        String roomId = getRoomId();
        bundle.putString("room_id", roomId);
        // is_success is fixed at 1 rather than taken from any result.
        bundle.putInt("is_success", 1);
        ChatRoomAnalytics.logEvent("send_lucky_number", bundle);
    }

    @Override
    public void checkFollow(String s, Callback<Boolean> callback) {
        super.checkFollow(s, callback);
        CommonUtils.logEventWithParams("room_id", getRoomId(), "id", s, "cancel_host");
    }

    @Override
    public void reportRoomEvent(String msg, String name) {
        super.reportRoomEvent(msg, name);
        CommonUtils.logEventWithParam("key", name, "send_emoji_ani");
    }

    @Override
    public void setRoomMode(int position) {
        super.setRoomMode(position);
        ChatRoom chatRoom = ChatRoomFloatManager.getInstance().getChatRoom();
        // sit_down is skipped when no room is current, so chatRoom.live is only read on a real
        // room.
        if (chatRoom != null) {
            String roomId = getRoomId();
            String roomUserName = ChatRoomFloatManager.getInstance().getRoomUserName();
            boolean isPk = chatRoom.live;
            Bundle bundle = CommonUtils.newBundleTwo("room_id", roomId, "frame_id", roomUserName);
            bundle.putBoolean("is_pk", isPk);
            bundle.putString("room_type", 2 == ChatRoomFloatManager.getInstance().getRoomMode() ? "game" : "chat");
            ChatRoomAnalytics.logEvent("cr_user_sit_down", bundle);
        }
    }

    @Override
    public void sendMessage(String userId) {
        super.sendMessage(userId);
        // userId itself is not logged. The event carries the room user type.
        CommonUtils.logEventWithParams("room_id", getRoomId(), "user", ChatRoomFloatManager.getInstance().getRoomUserType(), "chatroom_kickoff");
    }

    @Override
    public void fetchGiftCount(String id, String a, Callback<Integer> callback) {
        super.fetchGiftCount(id, a, callback);
        // a is logged under pos, and id is not logged.
        CommonUtils.logEventWithParams("room_id", getRoomId(), "pos", a, "set_admin");
    }

    @Override
    public void setRoomPasscode(String a, String url, boolean c) {
        super.setRoomPasscode(a, url, c);
        // c is forwarded as the third argument, and the two trailing flags are fixed at true and
        // false.
        ChatRoomAnalytics.logComment(ChatRoomFloatManager.getInstance().getRoomUserGender(), getRoomId(), c, true, false);
    }

    @Override
    public void setMicPosition(int a, int b) {
        super.setMicPosition(a, b);
        ChatRoom chatRoom = ChatRoomFloatManager.getInstance().getChatRoom();
        // The seat index is b minus one, floored at 0: b = 3 logs 2 and b = 0 logs 0. The false
        // second argument separates this from setSeatState.
        if (chatRoom != null) ChatRoomAnalytics.logLockSeat(getRoomId(), false, Math.max(0, b - 1), chatRoom.live);
    }

    @Override
    public void inviteUser(String message, User user) {
        super.inviteUser(message, user);
        String gender = ChatRoomFloatManager.getInstance().getRoomUserGender();
        String roomId = getRoomId();
        // The first flag shows whether a user was given, so a null user logs false.
        ChatRoomAnalytics.logComment(gender, roomId, user != null, false, false);
    }

    @Override
    public void setSeatState(int micPosition, int b) {
        super.setSeatState(micPosition, b);
        ChatRoom chatRoom = ChatRoomFloatManager.getInstance().getChatRoom();
        if (chatRoom != null) {
            String roomId = getRoomId();
            // Here the index is b plus one, floored at 0: b = 2 logs 3 and b = -4 logs 0. The
            // second argument is true.
            ChatRoomAnalytics.logLockSeat(roomId, true, Math.max(0, b + 1), chatRoom.live);
        }
    }
}
