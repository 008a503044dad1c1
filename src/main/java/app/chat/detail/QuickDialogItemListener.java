package app.chat.detail;

import app.emoji.send.EmojiItem;
import app.callback.ClickListener;
import com.video.live.ui.message.chat.detail.ChatDetailActivity;

/**
 * Items must be EmojiItem or the cast throws; the position is not used.
 */
public final class QuickDialogItemListener implements ClickListener {
   public final ChatDetailActivity activity;

   @Override
   public final void onClick(Object emoji, int position) {
      this.activity.sendEmojiMessage((EmojiItem) emoji, "quick_dialog");
   }

   public QuickDialogItemListener(ChatDetailActivity activity) {
      this.activity = activity;
   }
}
