/*
 * Holds the shared RoomApi, a HostSeatListener created when the class loads.
 */
package app.chatroom.event;

import app.chat.api2.HostSeatListener;

public class RoomApiProvider {

    public static RoomApi api = new HostSeatListener();

    public static final RoomApiProvider instance = new RoomApiProvider();
}
