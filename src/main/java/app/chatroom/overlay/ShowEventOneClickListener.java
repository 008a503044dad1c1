package app.chatroom.overlay;

import android.view.View;

import app.chatroom.model.RoomSeatInfo;

/**
 * Shared stateless instance. Each click passes a new RoomSeatInfo(13) to l.a.a.c.b().f.
 */
public final class ShowEventOneClickListener implements View.OnClickListener {
    public static final ShowEventOneClickListener INSTANCE = new ShowEventOneClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        l.a.a.c.b().f(new RoomSeatInfo(13));
    }
}
