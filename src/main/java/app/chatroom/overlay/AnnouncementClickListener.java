/*
 * On a click, records an analytics event tagged with the room id, then asks the presenter's
 * current room view to show its notification dialog.
 */
package app.chatroom.overlay;

import android.os.Bundle;
import android.view.View;

import app.chat.stats.ChatRoomAnalytics;
import com.brivotec.chat.chatroom.main.ChatRoomView;

import java.util.Objects;

public final class AnnouncementClickListener implements View.OnClickListener {
    public final ChatRoomView chatRoomView;
    public final RoomHeaderPresenter presenter;

    public AnnouncementClickListener(RoomHeaderPresenter roomHeaderPresenter, ChatRoomView chatRoomView) {
        this.presenter = roomHeaderPresenter;
        this.chatRoomView = chatRoomView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomHeaderPresenter roomHeaderPresenter = this.presenter;
        ChatRoomView clickedRoomView = this.chatRoomView;
        Objects.requireNonNull(roomHeaderPresenter);
        // The id is read from the view given to the constructor, not from
        // presenter.getChatRoomView().
        String roomId = clickedRoomView.getRoomId();
        Bundle bundle = new Bundle();
        bundle.putString("room_id", roomId);
        ChatRoomAnalytics.logEvent("click_chatroom_announcement", bundle);
        // The analytics event is sent even when the presenter has no view, and in that case no
        // dialog appears.
        if (roomHeaderPresenter.getChatRoomView() != null) {
            roomHeaderPresenter.getChatRoomView().showNotificationDialog();
        }
    }
}
