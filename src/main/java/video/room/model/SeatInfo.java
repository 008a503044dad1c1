/*
 * Pairs a seat index with the user in that seat, in final fields.
 */
package video.room.model;

import com.brivotec.user.domain.User;

public class SeatInfo {

    public final int seatIndex;
    public final User user;

    public SeatInfo(int seatIndex, User user) {
        this.seatIndex = seatIndex;
        this.user = user;
    }
}
