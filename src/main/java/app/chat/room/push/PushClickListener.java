package app.chat.room.push;

import android.os.Handler;
import android.view.View;

import com.brivotec.domain.ChatRoom;
import com.brivotec.push.domain.PushItem;

import app.chatroom.model3.ChatRoomInfo;
import app.push.track.PushTracker;
import app.event.Analytics;

import org.greenrobot.eventbus.EventBus;
/**
 * Opens the room named by roomId and optionally records a push click.
 */
public final class PushClickListener implements View.OnClickListener {
    public final PushItem pushItem;
    public final String roomId;

    public PushClickListener(PushItem pushItem, String roomId) {
        this.pushItem = pushItem;
        this.roomId = roomId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PushItem pushItem = this.pushItem;
        String roomId = this.roomId;
        // The click analytics event is sent only when a push item is present.
        if (pushItem != null) {
            Handler handler = PushTracker.mainHandler;
            Analytics.getInstance().logEvent("push_click", PushTracker.buildTrackBundle(pushItem, "click_at", "alert"));
        }
        // The room-entry event is posted even when pushItem is null, with "push" as the source;
        // RoomEventSubscriber enters the room named by the id.
        ChatRoom room = new ChatRoom();
        room.roomId = roomId;
        EventBus.getDefault().post(new ChatRoomInfo(room, "push"));
    }
}
