/*
 * Keeps the entered room name and description until a permission request answers, then creates the
 * room with them only if permission was granted. A denial does nothing.
 */
package app.chat.create;

import com.brivotec.chat.create.CreateChatRoomActivity;

import d.a.l1.permission.PermissionResultListener;

public final class RoomNameCallback implements PermissionResultListener {
    public final CreateChatRoomActivity activity;
    public final String roomName;
    public final String roomDescription;

    public RoomNameCallback(CreateChatRoomActivity createChatRoomActivity, String roomName, String roomDescription) {
        this.activity = createChatRoomActivity;
        this.roomName = roomName;
        this.roomDescription = roomDescription;
    }

    @Override // d.a.l1.permission.PermissionResultListener
    public final void onResult(boolean granted) {
        // The name and description are the values captured when the request was made; they are not
        // read again from the inputs.
        if (granted) {
            this.activity.createRoom(this.roomName, this.roomDescription);
        }
    }
}
