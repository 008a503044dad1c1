/*
 * Click handler for the action popup that SeatActionController opens on an incomplete seat card.
 * It maps the tapped action's id to a seat event posted through the popup, or to a state reset on
 * the room chat service. The popup window is dismissed whatever the id was.
 */
package app.chatroom.seat.action;

import app.chat.api2.RoomChatService;
import app.chatroom.event.RoomApiProvider;
import app.social.UserCard;
import app.callback.ClickListener;

public class InviteClickListener implements ClickListener {

    public final SeatPopup menu;
    public final UserCard user;

    public InviteClickListener(SeatPopup menu, UserCard userCard) {
        this.menu = menu;
        this.user = userCard;
    }

    @Override
    public void onClick(Object data, int position) {
        SeatActionAdapter.SeatAction action = (SeatActionAdapter.SeatAction) data;
        switch (action.actionId) {
            // members
            case 261:
                menu.postSeatEvent(user, false, false);
                break;

            // invite
            case 259:
                menu.postSeatEvent(user, false, true);
                break;

            // apply for a seat
            case 260:
                // The room API is cast to RoomChatService, so this branch needs that
                // implementation to be installed in the provider.
                RoomChatService roomChatService = (RoomChatService) RoomApiProvider.api;
                roomChatService.resetRoomState();
                break;

            default:
                break;

        }
        // Runs after every case, including unknown ids, so any tap closes the menu.
        menu.popupWindow.dismiss();
    }
}
