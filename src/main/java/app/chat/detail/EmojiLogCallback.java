package app.chat.detail;

import com.vanniktech.emoji.EmojiImageView;
import com.video.live.ui.message.chat.detail.ChatDetailActivity;

public final class EmojiLogCallback implements d.x.a.e0.b {
   /**
    * The callback holds no state, so one shared instance serves every caller.
    */
   public static final EmojiLogCallback INSTANCE = new EmojiLogCallback();

   // Only reads the activity's tag; the emoji itself is not handled here
   @Override
   public final void a(EmojiImageView emojiImageView, d.x.a.c0.a emoji) {
      String tag = ChatDetailActivity.TAG;
   }
}
