/*
 * Holds one locked message in a mutable field, null until assigned.
 */
package video.room.model;

import app.chat.message3.LockedMessage;

public class RoomHolder {

    public LockedMessage room;

}
