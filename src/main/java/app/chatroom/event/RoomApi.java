package app.chatroom.event;

import com.brivotec.user.domain.User;

import d.a.callback.Callback;

import org.json.JSONObject;

/**
 * Room operations. RoomApiProvider supplies the instance in use, and ChatRoomInfoPresenter casts
 * that instance to RoomChatService.
 */
public interface RoomApi {
    void fetchRoomInfo(String str, Callback<JSONObject> callback);

    void setRoomPasscode(String str, String str2, boolean z);

    void leaveRoom();

    void joinRoomWithPasscode(String str, String str2, Callback<Boolean> callback);

    void fetchRoomList(Callback<JSONObject> callback);

    void kickUser(String str);

    void banUser(String str);

    void fetchUserCount(String str, Callback<Integer> callback);

    void setAdmin(String str);

    void setMicPosition(int i, int i2);

    void muteUser(String str, boolean z);

    void closeRoom();

    void inviteUser(String str, User user);

    void checkFollow(String str, Callback<Boolean> callback);

    void reportRoomEvent(String str, String str2);

    void setRoomMode(int i);

    void sendMessage(String str);

    void fetchGiftCount(String str, String str2, Callback<Integer> callback);

    void setSeatState(int i, int i2);
}
