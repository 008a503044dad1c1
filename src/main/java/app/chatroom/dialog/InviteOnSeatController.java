/*
 * Asks the signed-in user whether to accept an invitation onto a seat in a chat room. When an
 * activity can host it, an alert dialog is shown with accept and refuse listeners; otherwise the
 * user is kept in pendingInvitee and a notification is posted that opens ChatRoomActivity for this
 * room. Accepting checks that the user is not already seated and that the seat helper reports an
 * occupied seat, sets the mic invite flag, and then either sets the room mode or approves the
 * invite on the room server. Refusing sends the refusal to the room server, and both buttons clear
 * inviteDialog so the next invite can open.
 */
package app.chatroom.dialog;

import d.a.net.ApiProvider;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.user.domain.User;

import app.api.ChatroomApi;
import app.parser.AppUtils;
import app.chat.DrawableIds;
import app.chat.StringResources;
import app.chatroom.event.RoomApi;
import app.chatroom.event.RoomApiProvider;
import app.chatroom.overlay.BasePresenter;
import app.chat.api2.RoomChatService;
import app.util2.ToastUtils;

import org.json.JSONObject;

public class InviteOnSeatController extends BasePresenter {
    /**
     * Set while an invite dialog exists and cleared by either button; showInviteDialog ignores new
     * invites while it is showing.
     */
    public AlertDialog inviteDialog;
    /**
     * User whose invite went to a notification because no activity could host the dialog; cleared
     * whenever a dialog is shown.
     */
    public User pendingInvitee;

    /**
     * Positive button handler that carries the invite data captured when the dialog was built.
     */
    public class InviteAcceptListener implements DialogInterface.OnClickListener {
        final User invitee;
        /**
         * When true, accepting sets the room mode to mode instead of approving the guest invite on
         * the server.
         */
        final boolean isInviteMode;
        final int mode;
        final ChatRoomView roomView;

        InviteAcceptListener(User user, boolean inviteMode, int roomMode, ChatRoomView chatRoomView) {
            this.invitee = user;
            this.isInviteMode = inviteMode;
            this.mode = roomMode;
            this.roomView = chatRoomView;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // Cleared first, so the early returns below still let a new invite dialog open later.
            InviteOnSeatController.this.inviteDialog = null;
            // A user already on a seat gets a toast and nothing is sent.
            if (this.roomView.getSeatViewHelper().containsUser(this.roomView.getRoomUser())) {
                Toast.makeText(this.roomView.getContext(), StringResources.has_been_on_sofa, Toast.LENGTH_SHORT).show();
                return;
            }
            if (!this.roomView.getSeatViewHelper().hasOccupiedSeat()) {
                ToastUtils.showShort(this.roomView.getContext(), StringResources.has_no_sofa);
                return;
            }
            // The mic invite flag is set before either request is made and is not reset here if
            // the request fails.
            this.roomView.setMicInvite(true);
            if (this.isInviteMode) {
                // In invite mode only the room mode changes; the invitee's id is not sent.
                RoomApiProvider.instance.api.setRoomMode(this.mode);
            } else {
                RoomApi roomApi = RoomApiProvider.instance.api;
                String userId = this.invitee.id;
                RoomChatService roomChatService = (RoomChatService) roomApi;
                ChatroomApi chatroomApi = roomChatService.createService();
                String roomId = roomChatService.getRoomId();
                JSONObject object = new JSONObject();
                AppUtils.putJsonValue(object, "user_id", userId);
                // Posts a JSON object with the invitee's id under "user_id" to the current room
                // and queues it with the service's default callback.
                chatroomApi.approveGuestInvite(roomId, ApiProvider.buildJsonBody(object)).enqueue(roomChatService.getDefaultCallback());
            }
        }
    }

    public class InviteRefuseListener implements DialogInterface.OnClickListener {
        final User invitee;

        InviteRefuseListener(User user) {
            this.invitee = user;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // Cleared before the request, so a new invite can open while the refusal is still in
            // flight.
            InviteOnSeatController.this.inviteDialog = null;
            RoomApi roomApi = RoomApiProvider.instance.api;
            String userId = this.invitee.id;
            RoomChatService roomChatService = (RoomChatService) roomApi;
            ChatroomApi chatroomApi = roomChatService.createService();
            String roomId = roomChatService.getRoomId();
            JSONObject object = new JSONObject();
            AppUtils.putJsonValue(object, "user_id", userId);
            chatroomApi.refuseGuestInvite(roomId, ApiProvider.buildJsonBody(object)).enqueue(roomChatService.getDefaultCallback());
        }
    }

    /**
     * Does nothing when an invite dialog is already showing or the user is null, so an invite
     * arriving during an open dialog is dropped, not queued.
     */
    public void showInviteDialog(User user, boolean isInviteMode, int mode) {
        AlertDialog alertDialog = this.inviteDialog;
        if ((alertDialog == null || !alertDialog.isShowing()) && user != null) {
            ChatRoomView chatRoomView = getChatRoomView();
            if (chatRoomView == null) {
                return;
            }
            // The invite_on_seats text is formatted with the given user's name and serves both as
            // the dialog message and as the notification text.
            String inviteText = String.format(chatRoomView.getContext().getString(StringResources.invite_on_seats), user.name);
            ChatRoomActivity showDialogActivity = chatRoomView.getShowDialogActivity();
            if (showDialogActivity != null) {
                this.pendingInvitee = null;
                AlertDialog.Builder builder = new AlertDialog.Builder(showDialogActivity);
                builder.setMessage(inviteText);
                builder.setPositiveButton(StringResources.ok, new InviteAcceptListener(user, isInviteMode, mode, chatRoomView));
                builder.setNegativeButton(StringResources.cancel, new InviteRefuseListener(user));
                this.inviteDialog = builder.create();
                AppUtils.showDialog(this.inviteDialog);
                return;
            }
            // No activity to host the dialog: post a notification instead
            this.pendingInvitee = user;
            Context context = chatRoomView.getContext();
            ChatRoom chatRoomObj = chatRoomView.getChatRoomObj();
            if (inviteText != null) {
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 24) {
                    // A group key taken from the current time puts each invite notification in its
                    // own group on API 24 and later.
                    notificationBuilder.setGroup(String.valueOf(System.currentTimeMillis()));
                }
                if (sdkInt >= 26) {
                    // Notification channels exist from API 26, so the channel id from the string
                    // resource is set only there.
                    notificationBuilder.setChannelId(context.getString(StringResources.mrcd_im_notification_channel));
                }
                notificationBuilder.setSmallIcon(DrawableIds.push_statusbar_icon_21);
                notificationBuilder.setContentTitle(context.getString(StringResources.party));
                notificationBuilder.setContentText(inviteText);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setDefaults(2);
                notificationBuilder.setPriority(0);
                Intent intent = new Intent(context, ChatRoomActivity.class);
                intent.putExtra("chat_item", chatRoomObj);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The request code is the current time cast to int, so each invite gets its own
                // PendingIntent rather than reusing an earlier one.
                notificationBuilder.setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                ((NotificationManager) context.getSystemService("notification")).notify(199123, notificationBuilder.build());
            }
        }
    }
}
