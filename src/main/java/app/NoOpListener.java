/*
 * Empty listener interface; its empty Default is ChatRoomManager's starting value.
 */
package app;

public interface NoOpListener {
    class Default implements NoOpListener {

    }
}
