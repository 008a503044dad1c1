/*
 * One shared emoji-click listener; each click takes the first Unicode code point of the clicked
 * emoji and formats it as a hexadecimal string.
 */
package app.chat.conversation;

import com.vanniktech.emoji.EmojiImageView;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
public final class EmojiClickLogger implements OnEmojiClickListener {
    public static final EmojiClickLogger instance = new EmojiClickLogger();

    @Override
    public final void onEmojiClick(EmojiImageView emojiImageView, Emoji emoji) {
        Integer.toHexString(emoji.getUnicode().codePointAt(0));
    }
}
