/*
 * On a click, logs a settings click and opens a settings screen that depends on the user's role.
 * Owners and hosts get the room settings screen, with the room object, gift counter mode and owner
 * flag. Others get the admin settings screen, but only when isImHost is true. Role checks and
 * navigation go through the presenter's current room view, while the logged room id comes from the
 * view given at construction.
 */
package app.chatroom.overlay;

import android.os.Bundle;
import android.view.View;

import app.chat.stats.ChatRoomAnalytics;
import com.brivotec.chat.chatroom.admin.AdminSettingActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.setting.RoomSettingActivity;

public final class RoomSettingClickListener implements View.OnClickListener {
    public final ChatRoomView chatRoomView;
    public final RoomHeaderPresenter presenter;

    public RoomSettingClickListener(RoomHeaderPresenter roomHeaderPresenter, ChatRoomView chatRoomView) {
        this.presenter = roomHeaderPresenter;
        this.chatRoomView = chatRoomView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomHeaderPresenter roomHeaderPresenter = this.presenter;
        ChatRoomView clickedRoomView = this.chatRoomView;
        ChatRoomView currentRoomView = roomHeaderPresenter.getChatRoomView();
        if (currentRoomView != null) {
            boolean isRoomOwner = currentRoomView.isRoomOwner();
            String hostType = "host";
            // For an owner or host, user_type is owner for the owner and host otherwise; for
            // example, a host who is not the owner logs host.
            if (isRoomOwner || currentRoomView.isRoomHost()) {
                String roomId = clickedRoomView.getRoomId();
                String userType = currentRoomView.isRoomOwner() ? "owner" : hostType;
                Bundle bundle = new Bundle();
                bundle.putString("room_id", roomId);
                bundle.putString("user_type", userType);
                ChatRoomAnalytics.logEvent("click_chatroom_set", bundle);
                // With no activity to start from, the event is still logged but nothing opens.
                if (currentRoomView.getShowDialogActivity() != null) {
                    RoomSettingActivity.start(currentRoomView.getShowDialogActivity(), currentRoomView.getChatRoomObj(), currentRoomView.getGiftCounterMode(), currentRoomView.isRoomOwner());
                    return;
                }
                return;
            }
            // Every other user is logged with the same host value before the isImHost check runs.
            String roomId = clickedRoomView.getRoomId();
            Bundle bundle = new Bundle();
            bundle.putString("room_id", roomId);
            bundle.putString("user_type", hostType);
            ChatRoomAnalytics.logEvent("click_chatroom_set", bundle);
            // Without isImHost the click ends after logging, and no screen opens.
            if (!currentRoomView.isImHost()) {
                return;
            }
            if (currentRoomView.getShowDialogActivity() != null) {
                AdminSettingActivity.start(currentRoomView.getShowDialogActivity(), currentRoomView.getRoomId());
            }
        }
    }
}
