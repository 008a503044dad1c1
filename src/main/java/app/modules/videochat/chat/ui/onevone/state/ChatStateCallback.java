/*
 * Callback for chat state changes, plus a query for whether the chat is active.
 */
package app.modules.videochat.chat.ui.onevone.state;

public interface ChatStateCallback {
    void onStateChanged();

    boolean isActive();
}
