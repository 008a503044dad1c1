/*
 * Invite details for a room: a user, the room id, a JSON payload and an integer invite type, all
 * in final fields set once.
 */
package video.room.model;

import com.brivotec.user.domain.User;

import org.json.JSONObject;

public class RoomInviteInfo {

    public final User user;
    public final String roomId;
    public final JSONObject payload;
    public final int inviteType;

    public RoomInviteInfo(User user, String roomId, JSONObject payload, int inviteType) {
        this.user = user;
        this.roomId = roomId;
        this.payload = payload;
        this.inviteType = inviteType;
    }
}
