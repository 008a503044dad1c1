/*
 * Builds a RoomBattle for a room-versus-room match from the "room_pk_info" object. Both sides are
 * arranged relative to the caller's room: each side's room comes from ChatRoomParser and its top
 * users from UserListParser, and the match fields are copied as read.
 */
package app.parser;

import app.user.parse.UserListParser;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.RoomBattle;
import com.brivotec.user.domain.User;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import net.valnelor.parse.ArrayParser;
import org.json.JSONObject;

public final class RoomBattleParser {

    /**
     * curRoomId must be non-null, or the check throws. A null json or a missing room_pk_info
     * returns the same constructor call with null and zero arguments and 2047 as the last one.
     */
    public static final RoomBattle parseRoomBattle(JSONObject json, String curRoomId) {
        Intrinsics.checkNotNullParameter(curRoomId, "curRoomId");
        if (json == null) {
            return new RoomBattle(null, 0, null, 0, 0, 0, null, null, null, null, null, 2047);
        }
        JSONObject info = json.optJSONObject("room_pk_info");
        if (info != null) {
            ChatRoomParser chatRoomParser = ChatRoomParser.INSTANCE;
            // leftRoom.roomId is read below, so the left room returned here must be non-null.
            ChatRoom leftRoom = chatRoomParser.parse(info.optJSONObject("left_side"));
            ChatRoom rightRoom = chatRoomParser.parse(info.optJSONObject("right_side"));
            ArrayParser userListParser = UserListParser.instance;
            List<User> leftTopUsers = userListParser.parse(info.optJSONArray("left_top_users"));
            List<User> rightTopUsers = userListParser.parse(info.optJSONArray("right_top_users"));
            String id = info.optString("id");
            Intrinsics.checkNotNullExpressionValue(id, "info.optString(\"id\")");
            int status = info.optInt("status");
            String matchMode = info.optString("match_mode");
            Intrinsics.checkNotNullExpressionValue(matchMode, "info.optString(\"match_mode\")");
            int countdown = info.optInt("countdown");
            int duration = info.optInt("duration");
            int inviterCount = info.optInt("inviter_count");
            String winner = info.optString("winner");
            Intrinsics.checkNotNullExpressionValue(winner, "info.optString(\"winner\")");
            // The current room and its top users come first, the opponent second.
            ChatRoom chatRoom = Intrinsics.areEqual(curRoomId, leftRoom.roomId) ? leftRoom : rightRoom;
            // Any curRoomId that does not match the left room is treated as the right side,
            // including one that matches neither room.
            ChatRoom opponentRoom = Intrinsics.areEqual(curRoomId, leftRoom.roomId) ? rightRoom : leftRoom;
            List<User> list = Intrinsics.areEqual(curRoomId, leftRoom.roomId) ? leftTopUsers : rightTopUsers;
            // This reassignment makes the last argument always hold the opponent's top users.
            // Example: the left room is "A" and curRoomId is "B", so the current room is the right
            // one with right users, and the opponent is "A" with leftTopUsers. With curRoomId "A",
            // rightTopUsers is left unchanged.
            if (!Intrinsics.areEqual(curRoomId, leftRoom.roomId)) {
                rightTopUsers = leftTopUsers;
            }
            return new RoomBattle(id, status, matchMode, countdown, duration, inviterCount, winner, chatRoom, opponentRoom, list, rightTopUsers);
        }
        return new RoomBattle(null, 0, null, 0, 0, 0, null, null, null, null, null, 2047);
    }
}
