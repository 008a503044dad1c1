/*
 * Supplies a new RoomApi on each invoke. The shared INSTANCE is the initializer for the
 * presenter's lazy room manager.
 */
package app.chatroom.recommend;

import app.chat.api2.RoomApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class RoomManagerFactory extends Lambda<RoomApi> implements Function0<RoomApi> {
    public static final RoomManagerFactory INSTANCE = new RoomManagerFactory();

    public RoomManagerFactory() {
        super(0);
    }

    @Override
    public RoomApi invoke() {
        return new RoomApi();
    }
}
