package app.ui.listener;

import androidx.annotation.NonNull;

import com.vanniktech.emoji.EmojiImageView;

import com.vanniktech.emoji.emoji.Emoji;

/**
 * Single-method contract binding one emoji to one EmojiImageView; both arguments non-null.
 */
public interface EmojiImageBinder {

    /**
     * Bind the emoji image view to an emoji.
     *
     * @param view the emoji image view.
     * @param emoji the emoji which is bound.
     */
    void bind(@NonNull EmojiImageView view, @NonNull Emoji emoji);
}
