/*
 * Turns a Boolean stream into the presenter's autoChatEnabled flag.
 */
package chat.message.action;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class EnabledObserver implements Observer {
    public final ChatMessagePresenter presenter;

    @Override
    public final void onChanged(Object value) {
        ChatMessagePresenter chatMessagePresenter = this.presenter;
        Boolean bool = (Boolean) value;
        Objects.requireNonNull(chatMessagePresenter);
        // Null counts as false, so only an explicit Boolean.TRUE enables auto chat.
        chatMessagePresenter.autoChatEnabled = (bool == null || !bool.booleanValue()) ? false : true;
    }

    public EnabledObserver(ChatMessagePresenter chatMessagePresenter) {
        this.presenter = chatMessagePresenter;
    }
}
