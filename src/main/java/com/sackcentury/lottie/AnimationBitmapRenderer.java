/*
 * Renders a Lottie animation frame by frame into bitmaps. Each renderBitmap call seeks to a
 * progress value, draws into one bitmap that is kept between calls, and returns a copy of it.
 * clearComposition frees that bitmap so the next render allocates a new one.
 */
package com.sackcentury.lottie;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;

import com.airbnb.lottie.LottieDrawable;
public class AnimationBitmapRenderer extends LottieDrawable {

    private Bitmap bitmap;
    private Canvas canvas;

    /**
     * Must be set before the first renderBitmap call; the same config is used for the working
     * bitmap and for every copy.
     */
    Bitmap.Config bitmapConfig;

    @Override
    public void clearComposition() {
        super.clearComposition();
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        canvas = null;
    }

    public Bitmap renderBitmap(float progress) {
        // A drawable with no size yet, such as one before a composition is set, yields null
        // instead of a bitmap.
        if (getIntrinsicWidth() <= 0) {
            return null;
        }

        // The bitmap is sized only once, so a new size is picked up only after clearComposition
        // has nulled the canvas.
        if (canvas == null) {
            bitmap = Bitmap.createBitmap(getIntrinsicWidth(), getIntrinsicHeight(), bitmapConfig);
            canvas = new Canvas(bitmap);
        }
        setProgress(progress);

        // Wipes the previous frame to transparent, since draw only paints over existing pixels.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        draw(canvas);
        // Returns an immutable copy, so a frame the caller keeps is not overwritten by the next
        // render.
        return bitmap.copy(bitmapConfig, false);
    }

    public void markAnimatorRunning() {
        AnimatorRunningHelper.forceRunning(this);
    }

}
