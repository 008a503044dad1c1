package com.syvano.statusmaker.stickerview;

/**
 * Told what happens to the stickers of a {@link StickerContainerView}.
 */
public interface StickerActionListener {
    /** The sticker at index was added, moved or removed. */
    void onStickerChanged(int index);

    /** A sticker was refused: the container already holds maxCount. */
    void onStickerOverSize(int maxCount);
}
