package app.chatroom.overlay;

import android.view.View;

import app.chatroom.model.RoomSeatInfo;

import org.greenrobot.eventbus.EventBus;
/**
 * Shared stateless instance. Each click passes a new RoomSeatInfo(13) to EventBus.getDefault().post.
 */
public final class ShowEventOneClickListener implements View.OnClickListener {
    public static final ShowEventOneClickListener INSTANCE = new ShowEventOneClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EventBus.getDefault().post(new RoomSeatInfo(13));
    }
}
