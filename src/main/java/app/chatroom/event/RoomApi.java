/*
 * Declares the room operations that the chat room code calls through RoomApiProvider. They cover
 * fetching and joining rooms, moderation, seat and mic control, gifts and messages.
 */
package app.chatroom.event;

import com.brivotec.user.domain.User;

import d.a.callback.Callback;

import org.json.JSONObject;

/**
 * Methods that take a Callback deliver their result through it, since none of them returns a
 * value.
 */
public interface RoomApi {
    void fetchRoomInfo(String str, Callback<JSONObject> callback);

    void setRoomPasscode(String str, String url, boolean z);

    void leaveRoom();

    void joinRoomWithPasscode(String str, String str2, Callback<Boolean> callback);

    void fetchRoomList(Callback<JSONObject> callback);

    void kickUser(String userId);

    void banUser(String userId);

    void fetchUserCount(String str, Callback<Integer> callback);

    void setAdmin(String userId);

    void setMicPosition(int i, int i2);

    void muteUser(String userId, boolean flag);

    void closeRoom();

    void inviteUser(String message, User user);

    void checkFollow(String str, Callback<Boolean> callback);

    void reportRoomEvent(String msg, String name);

    void setRoomMode(int position);

    void sendMessage(String userId);

    void fetchGiftCount(String str, String str2, Callback<Integer> callback);

    void setSeatState(int micPosition, int i2);
}
