package app.chatroom.overlay;

import android.view.View;

import app.chatroom.model.RoomSeatInfo;

import org.greenrobot.eventbus.EventBus;
/**
 * Shared stateless instance. Each click passes a new RoomSeatInfo(3) to EventBus.getDefault().post.
 */
public final class EventThreeClickListener implements View.OnClickListener {
    public static final EventThreeClickListener INSTANCE = new EventThreeClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EventBus.getDefault().post(new RoomSeatInfo(3));
    }
}
