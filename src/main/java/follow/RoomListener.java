/*
 * Receives join, leave and kick events by room id, and game updates.
 */
package follow;

import com.brivotec.domain.ChatRoomGame;

public interface RoomListener {
    void onJoin(String roomId);

    void onGame(ChatRoomGame chatRoomGame);

    void onLeave(String roomId);

    void onKick(String roomId);
}
