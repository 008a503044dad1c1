package app.chatroom.overlay;

import android.view.View;

import app.chatroom.model.RoomSeatInfo;

import org.greenrobot.eventbus.EventBus;
/**
 * Shared stateless instance. Each click passes a new RoomSeatInfo(15) to EventBus.getDefault().post.
 */
public final class EventFifteenClickListener implements View.OnClickListener {
    public static final EventFifteenClickListener INSTANCE = new EventFifteenClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EventBus.getDefault().post(new RoomSeatInfo(15));
    }
}
