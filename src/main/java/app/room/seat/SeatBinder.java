/*
 * Contract for filling a seat holder's views from a card and its 0-based position.
 */
package app.room.seat;

import app.social.UserCard;

public interface SeatBinder {
    void bind(UserCard callVerify, int position);
}
