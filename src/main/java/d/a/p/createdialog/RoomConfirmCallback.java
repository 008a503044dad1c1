/*
 * Waits for a permission result and, only when it is granted, asks the room-creation activity to
 * create a room with the name and description captured at construction; a denial does nothing.
 */
package d.a.p.createdialog;

import com.brivotec.chat.create.CreateChatRoomActivity;
import com.brivotec.chatroom.create.AlaskaCreateRoomActivity;

import d.a.l1.permission.PermissionResultListener;

import java.util.Objects;

public final class RoomConfirmCallback implements PermissionResultListener {
   public final AlaskaCreateRoomActivity activity;
   public final String description;
   public final String name;

   @Override
   public final void onResult(boolean granted) {
      CreateChatRoomActivity roomActivity = this.activity;
      String roomName = this.name;
      String roomDescription = this.description;
      // Runs on both outcomes, so a null activity throws even when permission is denied.
      Objects.requireNonNull(roomActivity);
      if(granted) {
         roomActivity.createRoom(roomName, roomDescription);
      }

   }

   public RoomConfirmCallback(AlaskaCreateRoomActivity activity, String name, String description) {
      this.activity = activity;
      this.name = name;
      this.description = description;
   }
}
