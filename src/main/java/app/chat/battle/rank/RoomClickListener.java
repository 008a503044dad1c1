/*
 * Posts a RoomEvent for one side of a PkSquareHolder pairing when a room image is tapped. The side
 * code given at construction chooses which room is sent.
 */
package app.chat.battle.rank;

import android.view.View;

import org.greenrobot.eventbus.EventBus;
public final class RoomClickListener implements View.OnClickListener {
    public final Object holder;
    public final int side;

    public RoomClickListener(int side, Object holder) {
        this.side = side;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.side) {
            case 0:
                // holder is typed Object and cast at click time, so it must be a PkSquareHolder.
                EventBus.getDefault().post(new PkSquareHolder.RoomEvent(((PkSquareHolder) this.holder).leftRoom));
                return;
            case 1:
                EventBus.getDefault().post(new PkSquareHolder.RoomEvent(((PkSquareHolder) this.holder).rightRoom));
                return;
            default:
                // Any side code other than 0 or 1 throws a NullPointerException here.
                throw null;
        }
    }
}
