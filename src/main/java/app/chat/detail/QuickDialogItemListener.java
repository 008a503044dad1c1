package app.chat.detail;

import app.emoji.ChatEmoji;
import app.ui.common.listener.OnItemClickListener;
import com.video.live.ui.message.chat.detail.ChatDetailActivity;

/**
 * Items must be ChatEmoji or the cast throws; the position is not used.
 */
public final class QuickDialogItemListener implements OnItemClickListener {
   public final ChatDetailActivity activity;

   @Override
   public final void onClick(Object emoji, int position) {
      this.activity.sendEmojiMessage((ChatEmoji)emoji, "quick_dialog");
   }

   public QuickDialogItemListener(ChatDetailActivity activity) {
      this.activity = activity;
   }
}
