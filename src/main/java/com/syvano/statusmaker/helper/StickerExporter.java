package com.syvano.statusmaker.helper;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hw.photomovie.effect.AbstractEffectItem;
import com.hw.photomovie.text.TextEffectItem;
import com.syvano.VideoSticker;
import com.syvano.statusmaker.stickerview.StickerContainerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stickers of the photo movie maker: loads a picked sticker's image, places static ones on the
 * sticker container and hands animated ones to the player, and turns them into the effect items
 * the export draws (scaled to the output).
 */
public class StickerExporter {

    /** Told when an animated sticker is ready for the player. */
    public interface ExportCallback {
        /** The movie time (ms) the sticker starts at. */
        void onTimeReady(long time);

        void onEffectReady(AbstractEffectItem item, long time);

        void onTextEffectReady(TextEffectItem item);
    }

    private StickerContainerView stickerContainer;
    private final List<StickerEffectItem> animatedItems = new ArrayList<>();

    public void setStickerContainer(StickerContainerView stickerContainer) {
        this.stickerContainer = stickerContainer;
    }

    /** Loads the sticker's image and places it on the container. */
    public void addSticker(final VideoSticker sticker) {
        if (stickerContainer == null) {
            return;
        }
        loadBitmap(sticker, new BitmapReady() {
            @Override
            public void onReady(Bitmap bitmap) {
                stickerContainer.addSticker(sticker.stickerId, bitmap);
            }
        });
    }

    /**
     * Loads an animated sticker's image and hands it to the player through callback, running
     * over the whole movie and covering the frame's middle third.
     */
    public void addStickerWithCallback(final VideoSticker sticker, final ExportCallback callback) {
        if (stickerContainer == null) {
            return;
        }
        loadBitmap(sticker, new BitmapReady() {
            @Override
            public void onReady(Bitmap bitmap) {
                float width = stickerContainer.getWidth();
                float height = stickerContainer.getHeight();
                float size = width / 3f;
                float itemHeight = bitmap.getWidth() > 0 ? size * bitmap.getHeight() / bitmap.getWidth() : size;
                RectF bounds = new RectF((width - size) / 2f, (height - itemHeight) / 2f,
                        (width + size) / 2f, (height + itemHeight) / 2f);
                StickerEffectItem item = new StickerEffectItem(sticker.stickerId, bitmap, bounds, 0);
                animatedItems.add(item);
                callback.onTimeReady(item.startTime);
                callback.onEffectReady(item, item.startTime);
            }
        });
    }

    /** The placed static stickers, their places scaled by scale (the output's size to the view's). */
    public List<StickerEffectItem> getStickerItems(float scale) {
        List<StickerEffectItem> items = new ArrayList<>();
        if (stickerContainer == null) {
            return items;
        }
        for (StickerContainerView.Sticker sticker : stickerContainer.getStickers()) {
            items.add(new StickerEffectItem(sticker.id, sticker.bitmap, scaled(sticker.getBounds(), scale), 0));
        }
        return items;
    }

    /** The animated stickers, their places scaled by scale. */
    public List<StickerEffectItem> getEffectItems(float scale) {
        List<StickerEffectItem> items = new ArrayList<>();
        for (StickerEffectItem item : animatedItems) {
            items.add(new StickerEffectItem(item.id, item.bitmap, scaled(item.bounds, scale), item.startTime));
        }
        return items;
    }

    /** Ids of all stickers used, static then animated, joined by commas. */
    public String getStickerNames() {
        List<String> names = new ArrayList<>();
        if (stickerContainer != null) {
            for (StickerContainerView.Sticker sticker : stickerContainer.getStickers()) {
                names.add(sticker.id);
            }
        }
        for (StickerEffectItem item : animatedItems) {
            names.add(item.id);
        }
        return TextUtils.join(",", names);
    }

    private static RectF scaled(RectF bounds, float scale) {
        return new RectF(bounds.left * scale, bounds.top * scale, bounds.right * scale, bounds.bottom * scale);
    }

    private void loadBitmap(VideoSticker sticker, final BitmapReady ready) {
        String url = !TextUtils.isEmpty(sticker.url) ? sticker.url : sticker.cover;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(stickerContainer.getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ready.onReady(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private interface BitmapReady {
        void onReady(Bitmap bitmap);
    }
}
