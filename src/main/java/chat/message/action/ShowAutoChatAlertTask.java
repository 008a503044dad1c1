/*
 * Shows a queued system alert through the presenter at the time the task runs, then logs that it
 * was shown to the peer.
 */
package chat.message.action;

import app.chat.message3.Message;
import app.common.util.CommonUtils;

import java.util.Objects;

public final class ShowAutoChatAlertTask implements Runnable {
    public final ChatMessagePresenter presenter;
    public final Message message;

    @Override
    public final void run() {
        ChatMessagePresenter chatMessagePresenter = this.presenter;
        Message message = this.message;
        Objects.requireNonNull(chatMessagePresenter);
        message.timestamp = System.currentTimeMillis();
        // Scrolling to it is on. The presenter's showMessage also copies the alert text onto the
        // contact and posts a ContactSession.
        chatMessagePresenter.showMessage(message, true);
        // The event is keyed by message.remoteId, which the presenter set to the peer id before
        // queueing.
        CommonUtils.sendOneParamEvent("friend_id", message.remoteId, "show_auto_chat_system_alert");
    }

    public ShowAutoChatAlertTask(ChatMessagePresenter chatMessagePresenter, Message message2) {
        this.presenter = chatMessagePresenter;
        this.message = message2;
    }
}
