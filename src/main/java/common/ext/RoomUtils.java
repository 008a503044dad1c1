package common.ext;

import com.brivotec.domain.ChatRoom;
import com.brivotec.user.domain.User;

/**
 * Reads room and family facts kept in a user's extras.
 */
public final class RoomUtils {

    /**
     * The user's role in their family as FamilyMemberParser stores it under "family_role"; 0 for
     * a user without one (or no user).
     */
    public static int getFamilyRole(User user) {
        return user != null ? user.extras.getInt("family_role") : 0;
    }

    /** Whether the room takes part in room battles (its battle info is enabled). */
    public static boolean supportsRoomBattle(ChatRoom room) {
        return room != null && room.getBattleInfo() != null && room.getBattleInfo().isEnable;
    }
}
