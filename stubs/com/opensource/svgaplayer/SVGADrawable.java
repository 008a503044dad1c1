// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), not served by the registry.
// Written from the app's callers (constructors, setScaleType) and the SVGA format.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.widget.ImageView;

/**
 * Draws one frame ({@link #setCurrentFrame}) of an {@link SVGAVideoEntity}: each sprite's image
 * (or the {@link SVGADynamicEntity}'s replacement for its key) with the frame's alpha, layout and
 * transform, plus the dynamic entity's text for that key, fitted into the bounds by the scale type. Draws nothing while cleared.
 */
public class SVGADrawable extends Drawable {

    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix fit = new Matrix();
    private final Matrix sprite = new Matrix();
    private ImageView.ScaleType scaleType = ImageView.ScaleType.MATRIX;
    private int currentFrame;
    private boolean cleared = true;
    private int alpha = 255;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        invalidateSelf();
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    public void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared) {
            return;
        }
        float videoWidth = videoItem.getVideoWidth();
        float videoHeight = videoItem.getVideoHeight();
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        computeFit(videoWidth, videoHeight);
        paint.setAntiAlias(videoItem.getAntiAlias());
        paint.setFilterBitmap(videoItem.getAntiAlias());
        for (SVGAVideoEntity.Sprite s : videoItem.sprites) {
            if (currentFrame >= s.frames.size() || s.imageKey == null) {
                continue;
            }
            SVGAVideoEntity.Frame frame = s.frames.get(currentFrame);
            if (frame.alpha <= 0f || frame.layout.width() <= 0f || frame.layout.height() <= 0f) {
                continue;
            }
            Bitmap bitmap = dynamicItem != null ? dynamicItem.dynamicImage.get(s.imageKey) : null;
            if (bitmap == null) {
                bitmap = videoItem.images.get(s.imageKey);
            }
            sprite.set(fit);
            sprite.preConcat(frame.transform);
            sprite.preTranslate(frame.layout.left, frame.layout.top);
            if (bitmap != null && !bitmap.isRecycled()) {
                canvas.save();
                canvas.concat(sprite);
                canvas.scale(frame.layout.width() / bitmap.getWidth(), frame.layout.height() / bitmap.getHeight());
                paint.setAlpha((int) (frame.alpha * alpha));
                canvas.drawBitmap(bitmap, 0f, 0f, paint);
                canvas.restore();
            }
            drawDynamicText(canvas, s.imageKey, frame);
        }
    }

    /** The dynamic text for {@code imageKey}, if any, centred in the sprite's frame (matrix in {@link #sprite}). */
    private void drawDynamicText(Canvas canvas, String imageKey, SVGAVideoEntity.Frame frame) {
        if (dynamicItem == null) {
            return;
        }
        String text = dynamicItem.dynamicText.get(imageKey);
        TextPaint textPaint = dynamicItem.dynamicTextPaint.get(imageKey);
        if (text == null || textPaint == null) {
            return;
        }
        int textAlpha = textPaint.getAlpha();
        textPaint.setAlpha((int) (frame.alpha * textAlpha * alpha / 255f));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float x = (frame.layout.width() - textPaint.measureText(text)) / 2f;
        float y = (frame.layout.height() - metrics.bottom - metrics.top) / 2f;
        canvas.save();
        canvas.concat(sprite);
        canvas.drawText(text, x, y, textPaint);
        canvas.restore();
        textPaint.setAlpha(textAlpha);
    }

    /** The matrix from view-box coordinates to the bounds, per scale type. */
    private void computeFit(float videoWidth, float videoHeight) {
        float width = getBounds().width();
        float height = getBounds().height();
        float sx = width / videoWidth;
        float sy = height / videoHeight;
        fit.reset();
        fit.postTranslate(getBounds().left, getBounds().top);
        switch (scaleType) {
            case FIT_XY:
                fit.preScale(sx, sy);
                break;
            case CENTER: {
                fit.preTranslate((width - videoWidth) / 2f, (height - videoHeight) / 2f);
                break;
            }
            case CENTER_CROP: {
                float s = Math.max(sx, sy);
                fit.preTranslate((width - videoWidth * s) / 2f, (height - videoHeight * s) / 2f);
                fit.preScale(s, s);
                break;
            }
            case CENTER_INSIDE: {
                float s = Math.min(1f, Math.min(sx, sy));
                fit.preTranslate((width - videoWidth * s) / 2f, (height - videoHeight * s) / 2f);
                fit.preScale(s, s);
                break;
            }
            case FIT_START: {
                float s = Math.min(sx, sy);
                fit.preScale(s, s);
                break;
            }
            case FIT_END: {
                float s = Math.min(sx, sy);
                fit.preTranslate(width - videoWidth * s, height - videoHeight * s);
                fit.preScale(s, s);
                break;
            }
            default: {
                // FIT_CENTER and MATRIX: fit inside, centred
                float s = Math.min(sx, sy);
                fit.preTranslate((width - videoWidth * s) / 2f, (height - videoHeight * s) / 2f);
                fit.preScale(s, s);
                break;
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.getVideoWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.getVideoHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
