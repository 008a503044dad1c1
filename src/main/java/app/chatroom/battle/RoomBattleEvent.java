/*
 * Immutable event carrying a type string, an extra string and a chat room; the shorter
 * constructors fill in an empty extra and a new ChatRoom.
 */
package app.chatroom.battle;

import com.brivotec.domain.ChatRoom;

public final class RoomBattleEvent {

   public final String type;
   public final String extra;
   public final ChatRoom room;

   public RoomBattleEvent(String type) {
      this(type, "");
   }

   public RoomBattleEvent(String type, String extra) {
      this(type, extra, new ChatRoom());
   }

   public RoomBattleEvent(String type, String extra, ChatRoom room) {
      this.type = type;
      this.extra = extra;
      this.room = room;
   }

}
