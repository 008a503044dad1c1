/*
 * Exposes a room's id, owner and host id as strings for send requests.
 */
package app.gift.send.roominfo;

public interface RoomInfo {
    String getRoomId();

    String getRoomOwner();

    String getHostId();
}
