/*
 * Mutable state of one seat, where only seatIndex is set at construction. roomIndex and seatState
 * start at 0, locked and muted start false, and seatUser starts null. Each instance gets its own
 * empty Bundle for extras.
 */
package app.chatroom.model;

import android.os.Bundle;

import com.brivotec.user.domain.User;

public class RoomSeatInfo {

    public int roomIndex;
    public int seatIndex;
    public int seatState;
    public boolean locked;
    public boolean muted;
    public User seatUser;
    public Bundle extras = new Bundle();

    public RoomSeatInfo(int seatIndex) {
        this.seatIndex = seatIndex;
    }
}
