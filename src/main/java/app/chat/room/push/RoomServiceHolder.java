/*
 * Shares one static RoomApi, created when the class is initialized.
 */
package app.chat.room.push;

import app.chat.api2.RoomApi;

public class RoomServiceHolder {
    public static RoomApi service = new RoomApi();
}
