/*
 * ImageView that shows the heart drawable tinted with one color. The decoded source bitmap, a
 * Canvas and a Paint are static, so all instances share them. tintBitmap draws the source into a
 * new bitmap through a SRC_ATOP color filter, and setColor wraps the result in a BitmapDrawable.
 * setColorAndDrawables switches the resource and drops the cache when the resource id differs.
 */
package com.milavia.video.mvp.story.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.milavia.video.R;

@SuppressLint("AppCompatCustomView")
public class HonorHeartView extends ImageView {

    // Reusable attributes
    private static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private static final Canvas canvas = new Canvas();
    /**
     * Source bitmap shared by every instance. cachedResId records which resource it was decoded
     * from.
     */
    private static Bitmap cachedBitmap;
    private static int cachedResId;
    private int heartResId = R.drawable.heart;

    public HonorHeartView(final Context context) {
        super(context);
    }

    public HonorHeartView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public HonorHeartView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns null instead of throwing when the ARGB_8888 allocation runs out of memory.
     */
    private static Bitmap createBitmap(int width, int height) {
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns a copy of the heart bitmap tinted with the given color, or null if it cannot be allocated.
     *
     * @param color int
     */
    public Bitmap tintBitmap(int color) {
        // Decoded once and reused. The cache is decoded again when this view's resource id
        // differs from the one it holds.
        if (cachedBitmap == null || cachedResId != heartResId) {
            cachedBitmap = BitmapFactory.decodeResource(getResources(), heartResId);
            cachedResId = heartResId;
        }
        Bitmap bitmap = cachedBitmap;
        final Bitmap outBitmap = createBitmap(bitmap.getWidth(), bitmap.getHeight());
        if (outBitmap == null) {
            return null;
        }
        canvas.setBitmap(outBitmap);
        // SRC_ATOP keeps the heart's alpha and paints its visible pixels in the given color, so
        // the shape stays and only the color changes.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // Resets the shared paint and canvas, so neither holds a filter or target bitmap between
        // calls.
        paint.setColorFilter(null);
        canvas.setBitmap(null);
        return outBitmap;
    }

    /**
     * set colored image
     *
     * @param color int
     */
    public void setColor(int color) {
        Bitmap bitmap = tintBitmap(color);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        setImageDrawable(drawable);
    }

    public void setColorAndDrawables(int color, int heartResId, int waveResId) {
        // Clearing the cache makes the next tintBitmap decode the new resource.
        if (heartResId != this.heartResId) {
            cachedBitmap = null;
        }
        this.heartResId = heartResId;
        setColor(color);
    }

}
