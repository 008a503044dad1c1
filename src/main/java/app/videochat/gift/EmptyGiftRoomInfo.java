/*
 * RoomInfo implementation whose three getters, for room id, host id and room owner, each return an
 * empty string instead of looking anything up.
 */
package app.videochat.gift;

import app.gift.send.roominfo.RoomInfo;

public class EmptyGiftRoomInfo implements RoomInfo {
    @Override // app.gift.send.roominfo.RoomInfo
    public String getRoomId() {
        return "";
    }

    @Override // app.gift.send.roominfo.RoomInfo
    public String getHostId() {
        return "";
    }

    @Override // app.gift.send.roominfo.RoomInfo
    public String getRoomOwner() {
        return "";
    }
}
