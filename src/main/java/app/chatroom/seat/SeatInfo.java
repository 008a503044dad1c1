/*
 * Pairs a user entry with a seat index.
 */
package app.chatroom.seat;

import app.social.UserEntry;

public class SeatInfo {
    public int seatIndex;
    public UserEntry member;

    public SeatInfo(UserEntry member, int seatIndex) {
        this.member = member;
        this.seatIndex = seatIndex;
    }
}
