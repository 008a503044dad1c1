/*
 * Shows incoming friend requests in a chat room one at a time as alert dialogs. While a dialog is
 * on screen, new requests are queued in pendingRequests by user id, and
 * FriendRequestDismissListener shows the next one when the dialog closes; pendingUserId holds the
 * user whose dialog is current. Accepting calls the contact service, and on success
 * FriendAcceptCallback stores the contact and approves on the room server. Refusing records the
 * time per room and user in shared preferences and sends a refusal to the room server, and a
 * request refused in the same room within the last two hours is not shown.
 */
package app.chatroom.dialog;

import d.a.net.ApiProvider;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

import app.api.ChatroomApi;
import app.parser.AppUtils;
import app.chat.StringResources;
import app.chat.config3.ChatConfig;
import app.chatroom.event.RoomApi;
import app.chatroom.event.RoomApiProvider;
import app.chatroom.overlay.BasePresenter;
import app.chat.api2.ContactStore;
import app.chat.api2.FriendRequestApi;
import app.chat.api2.RoomChatService;
import app.user.UserSession;
import d.a.n1.app.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FriendRequestController extends BasePresenter {
    public ContactStore contactList;
    public FriendRequestApi contactService;
    public AlertDialog friendRequestDialog;
    /**
     * Requests waiting behind the open dialog, keyed by user id; HashMap keeps no order, so the
     * next one shown is whichever entry its iterator yields first.
     */
    public Map<String, User> pendingRequests = new HashMap();
    /**
     * Id of the user whose dialog is current, or the empty string when none; the dismiss listener
     * resets it to empty.
     */
    public String pendingUserId = "";

    /**
     * Either queues the user behind the open dialog or builds and shows a new dialog for them; it
     * returns without showing anything when there is no room view or no activity to host the
     * dialog.
     */
    public void showFriendRequestDialog(final User user) {
        Dialog dialog = this.friendRequestDialog;
        if (dialog != null && dialog.isShowing()) {
            // Queue the request until the current dialog is dismissed
            if (!this.pendingRequests.containsKey(user.id) && !user.id.equals(this.pendingUserId)) {
                this.pendingRequests.put(user.id, user);
            }
            return;
        }
        final ChatRoomView chatRoomView = getChatRoomView();
        if (chatRoomView == null) {
            return;
        }
        SharedPrefs sharedPrefs = ChatConfig.getInstance();
        String roomId = chatRoomView.getRoomId();
        String userId = user.id;
        // The key is the room id, an underscore and the user id; 0 means no refusal was stored.
        // With a refusal stored at time t, a request at t + 3600000 ms is skipped and one at t +
        // 7200000 ms is shown.
        long lastRefusedAt = sharedPrefs.getLong(roomId + "_" + userId, 0L);
        // A refused request is not shown again in the same room for two hours
        if (lastRefusedAt != 0L && System.currentTimeMillis() - lastRefusedAt < 7200000L) {
            return;
        }
        this.pendingUserId = user.id;
        Activity showDialogActivity = chatRoomView.getShowDialogActivity();
        if (showDialogActivity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(showDialogActivity);
            // The friend_request_with text is formatted with the requester's name.
            builder.setMessage(String.format(showDialogActivity.getString(StringResources.friend_request_with), user.name));
            builder.setPositiveButton(StringResources.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    FriendRequestController friendRequestController = FriendRequestController.this;
                    String userId = user.id;
                    // The contact pairs the signed-in user, as owner, with the requester; its
                    // owner id and the requester id go to the contact service with type "text",
                    // and the callback receives the same contact and user.
                    ChatContact chatContactBetween = ChatContact.between(UserSession.INSTANCE.getCurrentUser(), user);
                    friendRequestController.contactService.approveFriendRequest(chatContactBetween.owner.id, userId, "text", new FriendAcceptCallback(friendRequestController, chatContactBetween, user));
                }
            });
            builder.setNegativeButton(StringResources.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    SharedPrefs refusedPrefs = ChatConfig.getInstance();
                    String refusedRoomId = FriendRequestController.this.getChatRoomView().getRoomId();
                    String refusedUserId = user.id;
                    // Storing the refusal time here is what makes the two-hour check above skip
                    // this user in this room.
                    refusedPrefs.putLong(refusedRoomId + "_" + refusedUserId, System.currentTimeMillis());
                    RoomApi roomApi = RoomApiProvider.instance.api;
                    String targetUserId = user.id;
                    // The refusal is queued with the service's default callback and its outcome is
                    // not checked here.
                    RoomChatService roomChatService = (RoomChatService) roomApi;
                    ChatroomApi chatroomApi = roomChatService.createService();
                    String serviceRoomId = roomChatService.getRoomId();
                    JSONObject object = new JSONObject();
                    AppUtils.putJsonValue(object, "user_id", targetUserId);
                    chatroomApi.refuseFriendRequest(serviceRoomId, ApiProvider.buildJsonBody(object)).enqueue(roomChatService.getDefaultCallback());
                }
            });
            // The dismiss listener runs for every way the dialog closes, including both buttons,
            // and shows the next queued request.
            builder.setOnDismissListener(new FriendRequestDismissListener(this));
            AlertDialog alertDialogCreate = builder.create();
            // Kept so later calls can tell whether a dialog is still on screen and queue instead.
            this.friendRequestDialog = alertDialogCreate;
            AppUtils.showDialog(alertDialogCreate);
        }
    }

    /**
     * Creates its own contact service and contact store for this controller.
     */
    public FriendRequestController() {
        this.contactService = new FriendRequestApi();
        this.contactList = new ContactStore();
    }
}
