/*
 * Runs the action picked from the user action popup. onClick switches on the item's type code and
 * issues the matching room API call or EventBus event for the item's user, then closes the popup
 * and, if one was given, the user detail dialog. Several calls pass shared callback singletons
 * that handle the result later. Type codes with no case, such as 10, still close both windows.
 */
package d.a.b.b.o.action;

import app.chat.api2.RoomChatService;
import app.chatroom.event.RoomApiProvider;
import app.chatroom.model.UserEntry;
import app.chatroom.main.ChatRoomFloatManager;
import app.callback.ClickListener;
import app.common.util.CommonUtils;
import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import org.greenrobot.eventbus.EventBus;
public class UserActionHandler implements ClickListener<ActionItem> {
    public final ActionPopup popup;
    public final User user;
    public final UserDetailDialog dialog;

    public UserActionHandler(ActionPopup actionPopup, User user, UserDetailDialog userDetailDialog) {
        this.popup = actionPopup;
        this.user = user;
        this.dialog = userDetailDialog;
    }

    @Override
    public void onClick(ActionItem actionItem, int i) {
        // Every case reads actionItem.user, not this handler's user field, so each item must carry
        // a non-null user for the cases that use user.id; cases 11 and 12 do not read it.
        switch (actionItem.type) {
            case 1:
                EventBus.getDefault().post(new UserEntry(actionItem.user, 4098));
                break;
            case 2:
                RoomApiProvider.instance.api.fetchGiftCount(actionItem.user.id, "profile", SetAdminFailedCallback.instance);
                break;
            case 3:
                RoomApiProvider.instance.api.joinRoomWithPasscode(actionItem.user.id, "profile", RoomEventOneCallback.instance);
                break;
            case 4:
                RoomApiProvider.instance.api.sendMessage(actionItem.user.id);
                break;
            case 5:
                RoomApiProvider.instance.api.setAdmin(actionItem.user.id);
                break;
            case 6:
                // The analytics event is logged before the report call, with the popup tag as the
                // room_id value.
                CommonUtils.sendBundleEvent("room_id", this.popup.tag, "chatroom_ban_mute");
                ((RoomChatService) RoomApiProvider.instance.api).reportUser(actionItem.user.id, "mic_turn_off");
                break;
            case 7:
                ((RoomChatService) RoomApiProvider.instance.api).reportUser(actionItem.user.id, "mic_turn_on");
                break;
            case 8:
                RoomApiProvider.instance.api.fetchUserCount(actionItem.user.id, SetHostCandFailedCallback.instance);
                break;
            case 9:
                RoomApiProvider.instance.api.checkFollow(actionItem.user.id, RoomEventTwoCallback.instance);
                break;
            case 11:
                // Shows the loading indicator before the request, and HideLoadingCallback hides it
                // when the request completes; both steps are skipped when no room view is held.
                ChatRoomView chatRoomView = ChatRoomFloatManager.getInstance().roomView;
                if (chatRoomView != null) {
                    chatRoomView.showLoading();
                }
                RoomApiProvider.instance.api.fetchRoomList(HideLoadingCallback.instance);
                break;
            case 12:
                RoomApiProvider.instance.api.leaveRoom();
                break;
            case 13:
                // XOR with true negates the anonymous flag, so muteUser gets true for a user whose
                // flag is false and false for an anonymous user.
                RoomApiProvider.instance.api.muteUser(actionItem.user.id, true ^ actionItem.user.getParcelable(ChatUserExtra.class).anonymous);
                break;
        }
        // Runs after every case, including unknown type codes, so the popup closes on any tap even
        // while a request is still pending.
        this.popup.dismiss();
        UserDetailDialog userDetailDialog = this.dialog;
        if (userDetailDialog != null) {
            userDetailDialog.dismiss();
        }
    }
}
