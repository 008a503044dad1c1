/*
 * Shared singleton that forwards state calls to a replaceable delegate; with no delegate set,
 * changes are dropped and the chat reports itself inactive.
 */
package app.modules.videochat.chat.ui.onevone.state;

public class ChatStateDelegate implements ChatStateCallback {
    public static final ChatStateDelegate INSTANCE = new ChatStateDelegate();

    public ChatStateCallback delegate;


    @Override
    public void onStateChanged() {
        if (delegate == null) {
            return;
        }
        delegate.onStateChanged();
    }

    @Override
    public boolean isActive() {
        if (delegate == null) {
            return false;
        }
        return delegate.isActive();
    }
}
