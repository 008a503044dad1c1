/*
 * Logs a reward click for the room with an empty second argument, then posts RoomSeatInfo(4) on
 * the default EventBus for its subscribers to handle.
 */
package app.chatroom.overlay;

import android.view.View;

import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.model.RoomSeatInfo;
import com.brivotec.chat.chatroom.main.ChatRoomView;

import org.greenrobot.eventbus.EventBus;
public final class ShareClickListener implements View.OnClickListener {
    public final ChatRoomView chatRoomView;

    public ShareClickListener(ChatRoomView chatRoomView) {
        this.chatRoomView = chatRoomView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatRoomAnalytics.logRewardClick(this.chatRoomView.getRoomId(), "");
        EventBus.getDefault().post(new RoomSeatInfo(4));
    }
}
