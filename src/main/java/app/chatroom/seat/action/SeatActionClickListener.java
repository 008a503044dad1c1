/*
 * Click handler for the manager seat menu built by SeatMenu. It captures the seat index, a second
 * seat value, the room view and the tapped card when the menu is built. It then turns the chosen
 * action id into a room API call, an EventBus post, or a call back into SeatMenu.handleSeatTap. It
 * always dismisses the menu's popup afterwards.
 */
package app.chatroom.seat.action;

import com.brivotec.chat.chatroom.main.ChatRoomView;

import app.chatroom.event.RoomApiProvider;
import app.chatroom.model.RoomSeatInfo;
import app.social.UserCard;
import app.callback.ClickListener;

import org.greenrobot.eventbus.EventBus;
public class SeatActionClickListener implements ClickListener {

    public final SeatMenu menu;
    public final int seatIndex;
    /**
     * Filled from SeatMenu's onSeatCount argument: the hidden-card count from
     * SeatActionController, or 0 from BaseSeatList.
     */
    public final int seatGroup;
    public final ChatRoomView roomView;
    public final UserCard seatUser;

    public SeatActionClickListener(SeatMenu menu, int seatIndex, int seatGroup,
                                   ChatRoomView roomView, UserCard seatUser) {
        this.menu = menu;
        this.seatIndex = seatIndex;
        this.seatGroup = seatGroup;
        this.roomView = roomView;
        this.seatUser = seatUser;
    }

    @Override
    public void onClick(Object data, int position) {
        SeatActionAdapter.SeatAction action = (SeatActionAdapter.SeatAction) data;
        switch (action.actionId) {
            // lock
            case 257:
                RoomApiProvider.api.setSeatState(seatIndex, seatGroup);
                break;

            // unlock
            case 258:
                RoomApiProvider.api.setMicPosition(seatIndex, seatGroup);
                break;

            // invite
            case 259:
                // Only seatState is filled, and it carries the seat index.
                RoomSeatInfo info = new RoomSeatInfo(12);
                info.seatState = seatIndex;
                EventBus.getDefault().post(info);
                break;

            // apply for a seat
            case 260:
                // Reuses the normal tap path, so the lock and on-seat checks in handleSeatTap
                // still apply.
                menu.handleSeatTap(roomView, seatUser, seatIndex);
                break;

            default:
                break;

        }
        menu.popupWindow.dismiss();
    }
}
