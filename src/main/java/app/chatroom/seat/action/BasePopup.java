/*
 * Base for seat popups: keeps the popup window that subclasses build and dismiss, and sends a seat
 * event about a user card to the default EventBus.
 */
package app.chatroom.seat.action;

import com.brivotec.ui.widgets.RelativePopupWindow;

import app.chatroom.model.RoomSeatInfo;
import app.social.UserCard;

import org.greenrobot.eventbus.EventBus;
public abstract class BasePopup {

    /**
     * Assigned by subclasses each time a menu is built; it stays null until the first menu is
     * shown.
     */
    public RelativePopupWindow popupWindow;

    // Posts an event about the user on the seat.
    public void postSeatEvent(UserCard userCard,
                              boolean isMuted, boolean inviteSeat) {
        RoomSeatInfo currentSeatInfo = new RoomSeatInfo(2);
        currentSeatInfo.seatUser = userCard.user;
        currentSeatInfo.muted = isMuted;
        // The inviteSeat argument is stored in the locked field, which is where subscribers read
        // it.
        currentSeatInfo.locked = inviteSeat;
        EventBus.getDefault().post(currentSeatInfo);
    }

}
