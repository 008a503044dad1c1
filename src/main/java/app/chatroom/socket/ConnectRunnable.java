/*
 * Reconnect task: each run calls connect with no channel, which posts this task again ten seconds
 * later.
 */
package app.chatroom.socket;

public final class ConnectRunnable implements Runnable {
    public final ChatSocketManager manager;

    public ConnectRunnable(ChatSocketManager chatSocketManager) {
        this.manager = chatSocketManager;
    }

    @Override
    public final void run() {
        this.manager.connect("");
    }
}
