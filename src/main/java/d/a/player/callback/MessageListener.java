/*
 * Callback contract through which a single string message is delivered to implementers.
 */
package d.a.player.callback;

public interface MessageListener {

    void onMessage(String message);
}
