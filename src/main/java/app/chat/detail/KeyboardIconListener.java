package app.chat.detail;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;
import com.video.mini.R;

import app.ui.listener.CompleteCallback;

/**
 * On complete, shows the keyboard icon on emojiStateButton. EmojiKeyboardListener restores the
 * emoji icon on dismiss.
 */
public final class KeyboardIconListener implements CompleteCallback {
    public final ChatDetailActivity activity;

    @Override // app.ui.listener.CompleteCallback
    public final void onComplete() {
        this.activity.emojiStateButton.setImageResource(R.drawable.ic_keyboard);
    }

    public KeyboardIconListener(ChatDetailActivity activity) {
        this.activity = activity;
    }
}
