/*
 * One-method callback; onReady takes no arguments and returns nothing.
 */
package app.chatroom.userdetail.click;

public interface DataReadyListener {
    void onReady();
}
