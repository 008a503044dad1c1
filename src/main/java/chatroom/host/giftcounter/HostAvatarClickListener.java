/*
 * Turns a tap on a seat avatar into a RoomSeatInfo event on the default EventBus. The event
 * carries the seated user, which is null for a cleared seat. Repeat taps caught by
 * AppUtils.isFastClick are dropped.
 */
package chatroom.host.giftcounter;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import app.chatroom.model.RoomSeatInfo;
import app.parser.AppUtils;

public final class HostAvatarClickListener implements View.OnClickListener {
    public final ChatSeatView seatView;

    public HostAvatarClickListener(ChatSeatView seatView) {
        this.seatView = seatView;
    }

    @Override
    public final void onClick(View view) {
        ChatSeatView seatView = this.seatView;
        if (!AppUtils.isFastClick()) {
            RoomSeatInfo info = new RoomSeatInfo(1);
            info.seatUser = seatView.user;
            EventBus.getDefault().post(info);
        }
    }
}
