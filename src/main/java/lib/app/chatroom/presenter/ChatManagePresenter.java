package lib.app.chatroom.presenter;

import app.chat.api2.RoomChatService;

import d.a.net.parse.ResponseHandler;

import org.json.JSONObject;

/**
 * Seat and queue management calls of the host dialog's lists. It is the room's ChatroomApi service
 * (getApi, getRoomId of the open room) with the shared default response handler as callback.
 */
public class ChatManagePresenter extends RoomChatService {
    public final ResponseHandler<JSONObject, JSONObject> callback = defaultCallback;
}
