/*
 * Puts the emoji icon back on the chat screen's emoji toggle button whenever a dismiss is
 * reported. It reports through either the app's DismissCallback or the emoji library's
 * popup-dismiss listener, and both paths end in onDismiss.
 */
package app.chat.detail;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;
import com.video.mini.R;

import app.ui.listener.DismissCallback;
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener;

public final class EmojiKeyboardListener implements DismissCallback, OnEmojiPopupDismissListener {
    public final ChatDetailActivity activity;

    @Override // app.ui.listener.DismissCallback
    public final void onDismiss() {
        this.activity.emojiStateButton.setImageResource(R.drawable.alaska_icon_message_emoji);
    }

    /** The emoji popup closed: the button offers the emojis again. */
    @Override
    public final void onEmojiPopupDismiss() {
        onDismiss();
    }

    public EmojiKeyboardListener(ChatDetailActivity activity) {
        this.activity = activity;
    }
}
