/*
 * A window that VideoRoomBase destroys on reset, or only minimizes while the room is minimized.
 */
package video.room.core;

public interface VideoWindowHandle {

    void destroyAll();

    void justMinimize();
}
