/*
 * Switches the emoji toggle button to the keyboard icon when completion is reported, whether
 * through CompleteCallback or through the emoji library's popup-shown listener, which forwards to
 * onComplete.
 */
package app.chat.detail;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;
import com.video.mini.R;

import app.ui.listener.CompleteCallback;
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener;

public final class KeyboardIconListener implements CompleteCallback, OnEmojiPopupShownListener {
    public final ChatDetailActivity activity;

    @Override // app.ui.listener.CompleteCallback
    public final void onComplete() {
        this.activity.emojiStateButton.setImageResource(R.drawable.ic_keyboard);
    }

    /** The emoji popup opened: the button now offers the keyboard. */
    @Override
    public final void onEmojiPopupShown() {
        onComplete();
    }

    public KeyboardIconListener(ChatDetailActivity activity) {
        this.activity = activity;
    }
}
