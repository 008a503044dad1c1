/*
 * A marker interface with no methods; the notify runnables cast it to a login listener.
 */
package d.a.o1.a.livestream.sdk;

public interface RoomCallback {
}
