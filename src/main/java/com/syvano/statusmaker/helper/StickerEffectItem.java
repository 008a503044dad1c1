package com.syvano.statusmaker.helper;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.hw.photomovie.effect.AbstractEffectItem;

/**
 * A sticker image drawn over the photo movie at a place of the output frame, from startTime ms on.
 */
public class StickerEffectItem extends AbstractEffectItem {
    public final String id;
    public final Bitmap bitmap;
    public final RectF bounds;
    public final long startTime;

    public StickerEffectItem(String id, Bitmap bitmap, RectF bounds, long startTime) {
        this.id = id;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.startTime = startTime;
    }
}
