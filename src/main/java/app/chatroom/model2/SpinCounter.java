/*
 * Takes a counter value in its constructor but neither stores nor uses it.
 */
package app.chatroom.model2;

public class SpinCounter {
    public SpinCounter(int counter) {
    }
}
