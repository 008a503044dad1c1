/*
 * Popup holder with nothing added, used by SeatActionController for its action list.
 */
package app.chatroom.seat.action;

public class SeatPopup extends BasePopup {
}
