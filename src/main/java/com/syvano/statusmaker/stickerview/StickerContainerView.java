package com.syvano.statusmaker.stickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Layer over the photo movie preview that holds the stickers the user placed: each one can be
 * dragged with a finger and removed with a long press; at most {@link #MAX_STICKERS} are kept.
 */
public class StickerContainerView extends FrameLayout {
    public static final int MAX_STICKERS = 5;

    private final List<Sticker> stickers = new ArrayList<>();
    private StickerActionListener actionListener;

    public StickerContainerView(Context context) {
        super(context);
    }

    public StickerContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActionListener(StickerActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Adds the sticker image at the centre, a third of this view wide; false (and the listener
     * told) when the container is full.
     */
    public boolean addSticker(String id, Bitmap bitmap) {
        if (stickers.size() >= MAX_STICKERS) {
            if (actionListener != null) {
                actionListener.onStickerOverSize(MAX_STICKERS);
            }
            return false;
        }
        int size = Math.max(1, getWidth() / 3);
        int height = bitmap.getWidth() > 0 ? size * bitmap.getHeight() / bitmap.getWidth() : size;
        ImageView view = new ImageView(getContext());
        view.setImageBitmap(bitmap);
        LayoutParams lp = new LayoutParams(size, height);
        view.setX((getWidth() - size) / 2f);
        view.setY((getHeight() - height) / 2f);
        final Sticker sticker = new Sticker(id, bitmap, view);
        view.setOnTouchListener(new DragListener(sticker));
        view.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                removeSticker(sticker);
                return true;
            }
        });
        stickers.add(sticker);
        addView(view, lp);
        notifyChanged(stickers.size() - 1);
        return true;
    }

    /** The stickers in the order they were added. */
    public List<Sticker> getStickers() {
        return stickers;
    }

    private void removeSticker(Sticker sticker) {
        int index = stickers.indexOf(sticker);
        if (index < 0) {
            return;
        }
        stickers.remove(index);
        removeView(sticker.view);
        notifyChanged(index);
    }

    private void notifyChanged(int index) {
        if (actionListener != null) {
            actionListener.onStickerChanged(index);
        }
    }

    /** One placed sticker: its id, image and view. */
    public static class Sticker {
        public final String id;
        public final Bitmap bitmap;
        final ImageView view;

        Sticker(String id, Bitmap bitmap, ImageView view) {
            this.id = id;
            this.bitmap = bitmap;
            this.view = view;
        }

        /** Where the sticker is, in this container's pixels. */
        public RectF getBounds() {
            return new RectF(view.getX(), view.getY(), view.getX() + view.getWidth(), view.getY() + view.getHeight());
        }
    }

    /** Moves a sticker with the finger, kept inside the container. */
    private class DragListener implements OnTouchListener {
        private final Sticker sticker;
        private float lastX;
        private float lastY;
        private boolean moved;

        DragListener(Sticker sticker) {
            this.sticker = sticker;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    moved = false;
                    // the long press is left to the view itself
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - lastX;
                    float dy = event.getRawY() - lastY;
                    if (!moved && Math.abs(dx) + Math.abs(dy) < 8) {
                        return false;
                    }
                    moved = true;
                    v.cancelLongPress();
                    v.setX(Math.max(0, Math.min(getWidth() - v.getWidth(), v.getX() + dx)));
                    v.setY(Math.max(0, Math.min(getHeight() - v.getHeight(), v.getY() + dy)));
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (moved) {
                        notifyChanged(stickers.indexOf(sticker));
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }
    }
}
