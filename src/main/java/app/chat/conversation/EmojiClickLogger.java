package app.chat.conversation;

import com.vanniktech.emoji.EmojiImageView;

/**
 * One shared, stateless instance serves every emoji click.
 */
public final class EmojiClickLogger implements d.x.a.e0.b {
    public static final EmojiClickLogger instance = new EmojiClickLogger();

    @Override
    public final void a(EmojiImageView emojiImageView, d.x.a.c0.a emoji) {
        Integer.toHexString(emoji.i[0]);
    }
}
