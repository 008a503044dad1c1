/*
 * Sends the fragment's pending say-hi text once as a text message to the peer through the
 * presenter's loadHistory, then empties it.
 */
package chat.message.action;

import android.text.TextUtils;

import com.video.live.ui.message.chat.detail.list.ChatMessageFragment;

import app.chat.message3.TextMessage;

public final class ClearPendingMessageTask implements Runnable {
    public final ChatMessageFragment fragment;

    @Override
    public final void run() {
        ChatMessageFragment chatMessageFragment = this.fragment;
        // A null or empty sayHiContent means nothing is pending, and the task does nothing.
        if (!TextUtils.isEmpty(chatMessageFragment.sayHiContent)) {
            TextMessage createText = TextMessage.createText(chatMessageFragment.sayHiContent, chatMessageFragment.chatContact.peer.id);
            ((ChatMessagePresenter) chatMessageFragment.presenter).loadHistory(createText, false, false);
            // Clearing the text after sending means a second run of this task finds it empty and
            // does not send it again.
            chatMessageFragment.sayHiContent = "";
        }
    }

    public ClearPendingMessageTask(ChatMessageFragment chatMessageFragment) {
        this.fragment = chatMessageFragment;
    }
}
