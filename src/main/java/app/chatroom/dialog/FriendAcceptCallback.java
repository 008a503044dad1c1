/*
 * Completes the acceptance of a friend request shown in a chat room. When the contact service
 * reports a true result, it stores the contact locally and then tells the room server that the
 * request from this user is approved, posting the user id as JSON to the current room and queueing
 * the call with the service's default callback. A null or false result does nothing, and the error
 * argument is never read.
 */
package app.chatroom.dialog;

import d.a.net.ApiProvider;

import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

import app.api.ChatroomApi;
import app.parser.AppUtils;
import app.chatroom.event.RoomApi;
import app.chatroom.event.RoomApiProvider;
import app.chat.api2.RoomChatService;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class FriendAcceptCallback implements Callback {
    public final FriendRequestController controller;
    public final ChatContact contact;
    public final User user;

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        FriendRequestController friendRequestController = this.controller;
        ChatContact chatContact = this.contact;
        User user = this.user;
        // The result is cast to Boolean, so a non-null result of any other type throws
        // ClassCastException.
        Boolean bool = (Boolean) result;
        if (bool != null && bool.booleanValue()) {
            friendRequestController.contactList.saveContact(chatContact);
            RoomApi roomApi = RoomApiProvider.instance.api;
            String userId = user.id;
            // The room API is cast to RoomChatService to reach createService and getRoomId; the
            // room id comes from that service, not from the contact.
            RoomChatService roomChatService = (RoomChatService) roomApi;
            ChatroomApi chatroomApi = roomChatService.createService();
            String roomId = roomChatService.getRoomId();
            JSONObject object = new JSONObject();
            // The request body is a JSON object with a single "user_id" key holding the accepted
            // user's id.
            AppUtils.putJsonValue(object, "user_id", userId);
            chatroomApi.approveFriendRequest(roomId, ApiProvider.buildJsonBody(object)).enqueue(roomChatService.getDefaultCallback());
        }
    }

    public FriendAcceptCallback(FriendRequestController friendRequestController, ChatContact chatContact, User user) {
        this.controller = friendRequestController;
        this.contact = chatContact;
        this.user = user;
    }
}
