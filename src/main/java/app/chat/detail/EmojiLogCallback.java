package app.chat.detail;

import com.vanniktech.emoji.EmojiImageView;
import com.video.live.ui.message.chat.detail.ChatDetailActivity;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
public final class EmojiLogCallback implements OnEmojiClickListener {
   /**
    * The callback holds no state, so one shared instance serves every caller.
    */
   public static final EmojiLogCallback INSTANCE = new EmojiLogCallback();

   // Only reads the activity's tag; the emoji itself is not handled here
   @Override
   public final void onEmojiClick(EmojiImageView emojiImageView, Emoji emoji) {
      String tag = ChatDetailActivity.TAG;
   }
}
