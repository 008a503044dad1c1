/*
 * Toggles the local user's microphone from the bottom bar. The mic state lives in the visible flag
 * of the room user's ChatUserExtra. Each tap flips that flag, starts or stops publishing through
 * the ChatManager plugin, reports mic_turn_on or mic_turn_off for the user through
 * RoomChatService, updates the bottom icon and logs the change. Hosts and visitors take the same
 * steps; they differ only in the analytics label ("host" or "visit") and in when the icon is
 * updated.
 */
package app.chatroom.overlay;

import android.view.View;

import app.chatroom.event.RoomApi;
import app.chatroom.event.RoomApiProvider;
import app.chat.api2.RoomChatService;
import app.chat.stats.ChatRoomAnalytics;
import chat.core.ChatManager;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import java.lang.ref.WeakReference;

public class MicToggleClickListener implements View.OnClickListener {
    /**
     * A separate weak reference, so the listener does not keep the room view alive; a tap after
     * the view is collected is ignored.
     */
    public WeakReference<ChatRoomView> chatRoomRef;

    public MicToggleClickListener(ChatRoomView chatRoomView) {
        this.chatRoomRef = new WeakReference<>(chatRoomView);
    }

    @Override
    public void onClick(View v) {
        ChatRoomView chatRoomView = null;
        if (this.chatRoomRef != null) {
            chatRoomView = this.chatRoomRef.get();
        }
        if (chatRoomView != null) {
            User user;
            ChatUserExtra chatUserMetadata;
            RoomApi roomApi;
            // The host path reports before switching the stream, and sets the icon only at the end
            // from the flag's new value.
            if (chatRoomView.isRoomHost()) {
                user = chatRoomView.getRoomUser();
                chatUserMetadata = user.getParcelable(ChatUserExtra.class);
                if (chatUserMetadata.visible) {
                    chatUserMetadata.visible = false;
                    roomApi = RoomApiProvider.api;
                    ((RoomChatService) roomApi).reportUser(user.id, "mic_turn_off");
                    ChatManager.getInstance().getPlugin().stopPublish();
                    ChatRoomAnalytics.logMute("host", user.gender, chatRoomView.getRoomId());
                } else {
                    chatUserMetadata.visible = true;
                    roomApi = RoomApiProvider.api;
                    ((RoomChatService) roomApi).reportUser(user.id, "mic_turn_on");
                    ChatManager.getInstance().getPlugin().startPublish();
                    ChatRoomAnalytics.logOpenSpeaker("host", user.gender, chatRoomView.getRoomId());
                }
                chatRoomView.setBottomMicroIcon(chatUserMetadata.visible);
                return;
            }
            user = chatRoomView.getRoomUser();
            chatUserMetadata = user.getParcelable(ChatUserExtra.class);
            // The visitor path updates the icon first, then the stream, then the report. Example:
            // a visitor whose visible flag is true taps once and ends with visible false,
            // publishing stopped and a mic_turn_off report sent.
            if (chatUserMetadata.visible) {
                chatUserMetadata.visible = false;
                chatRoomView.setBottomMicroIcon(false);
                ChatManager.getInstance().getPlugin().stopPublish();
                roomApi = RoomApiProvider.api;
                ((RoomChatService) roomApi).reportUser(user.id, "mic_turn_off");
                ChatRoomAnalytics.logMute("visit", user.gender, chatRoomView.getRoomId());
                return;
            }
            chatUserMetadata.visible = true;
            chatRoomView.setBottomMicroIcon(true);
            ChatManager.getInstance().getPlugin().startPublish();
            roomApi = RoomApiProvider.api;
            ((RoomChatService) roomApi).reportUser(user.id, "mic_turn_on");
            ChatRoomAnalytics.logOpenSpeaker("visit", user.gender, chatRoomView.getRoomId());
        }
    }
}
