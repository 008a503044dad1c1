/*
 * Shared runnable that destroys the plugin of ChatManager's singleton each time it runs.
 */
package app.chatroom.main;

import chat.core.ChatManager;

public final class ExecutorDestroyRunnable implements Runnable {
    public static final ExecutorDestroyRunnable instance = new ExecutorDestroyRunnable();

    @Override
    public final void run() {
        ChatManager.getInstance().getPlugin().destroy();
    }
}
