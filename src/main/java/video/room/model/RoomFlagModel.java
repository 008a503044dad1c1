/*
 * Declares nothing, so an instance holds no fields or behaviour.
 */
package video.room.model;

public class RoomFlagModel {
}
