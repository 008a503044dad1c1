package app.chat.detail;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;
import com.video.mini.R;

import app.ui.listener.DismissCallback;

/**
 * On dismiss, puts the emoji icon back on emojiStateButton. KeyboardIconListener sets the keyboard
 * icon on complete.
 */
public final class EmojiKeyboardListener implements DismissCallback {
    public final ChatDetailActivity activity;

    @Override // app.ui.listener.DismissCallback
    public final void onDismiss() {
        this.activity.emojiStateButton.setImageResource(R.drawable.alaska_icon_message_emoji);
    }

    public EmojiKeyboardListener(ChatDetailActivity activity) {
        this.activity = activity;
    }
}
