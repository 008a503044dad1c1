/*
 * Stretches both the content bitmap and a mask bitmap to the view size. onSizeChanged loads the
 * mask from markDrawableRes and records the layer bounds. onDraw turns the current drawable into a
 * view-sized bitmap, cached per drawable, and composites it into the mask with SRC_IN inside an
 * offscreen layer. The drawable never goes through ImageView's own onDraw, so scale type and image
 * matrix have no effect.
 */
package com.brivotec.chat.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.chat.DrawableIds;
import app.parser.AppUtils;

/**
 * Image view that clips its drawable to the shape of a mask bitmap.
 */
public class IrregularDrawableView extends AppCompatImageView {

    /**
     * Layer rectangle for saveLayer, reset to the full view on every size change.
     */
    public RectF bounds;
    public Paint maskPaint;
    public PorterDuffXfermode xfermode;
    /**
     * Mask already scaled to the view and mirrored in RTL. It is null when no resource is set or
     * the view had no size when the mask was loaded.
     */
    public Bitmap markBitmap;
    /**
     * View-sized copy of lastDrawable, reused while the same drawable object is shown.
     */
    public Bitmap cachedBitmap;
    public Drawable lastDrawable;
    @DrawableRes
    public int markDrawableRes = DrawableIds.img_room;

    public IrregularDrawableView(Context context) {
        super(context);
        initPaints();
    }

    public IrregularDrawableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public IrregularDrawableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final Bitmap loadMarkBitmap(@DrawableRes int drawableRes) {
        // A resource id of 0 means no mask.
        if (drawableRes == 0) {
            return null;
        }
        // The mask is scaled to the view size, so it can only be built once the view is laid out
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }

        // Decodes in two passes. The first, with inJustDecodeBounds, reads only the image size
        // into options; AppUtils.calculateInSampleSize then picks a subsampling factor for the
        // view size before the real decode.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), drawableRes, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = AppUtils.calculateInSampleSize(options, getWidth(), getHeight());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableRes, options);
        Matrix matrix = createFitMatrix(bitmap);
        // Flips the mask horizontally after fitting so its shape follows right-to-left layouts.
        // createBitmap places the flipped result inside the new bitmap.
        if (AppUtils.isRtlLayout(getContext())) {
            matrix.postScale(-1f, 1f);
        }

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Scales x and y independently, ignoring aspect ratio; a 200×100 bitmap in a 400×400 view gets
     * factors 2 and 4. A null bitmap yields the identity matrix.
     */
    public final Matrix createFitMatrix(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        if (bitmap != null) {
            matrix.setScale(getWidth() * 1.0f / bitmap.getWidth(), getHeight() * 1.0f / bitmap.getHeight());
        }

        return matrix;
    }

    public final void initPaints() {
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reloaded on every size change because the mask is scaled to the exact view size.
        markBitmap = loadMarkBitmap(markDrawableRes);
        bounds = new RectF(0, 0, getWidth(), getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        Bitmap bitmap = null;

        if (drawable != null) {
            // A drawable is scaled to the view size (a non-bitmap one is rasterized first) once and
            // reused until getDrawable() returns a different object.
            if (lastDrawable != null && lastDrawable.equals(drawable)) {
                bitmap = cachedBitmap;
            } else {
                // Bitmap drawables are scaled straight from their bitmap. Other drawables are
                // first drawn into an ARGB bitmap of their intrinsic size, which is then scaled.
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                    lastDrawable = drawable;
                    if (bitmap != null) {
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), createFitMatrix(bitmap), true);
                    }
                    cachedBitmap = bitmap;
                } else {
                    int width = drawable.getIntrinsicWidth();
                    int height = drawable.getIntrinsicHeight();
                    // A drawable with no positive intrinsic size can't be rasterized this way, so
                    // nothing is drawn for it.
                    if (width > 0 && height > 0) {
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas newCanvas = new Canvas(bitmap);
                        drawable.setBounds(0, 0, width, height);
                        drawable.draw(newCanvas);

                        Matrix matrix = createFitMatrix(bitmap);
                        lastDrawable = drawable;
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        cachedBitmap = bitmap;
                    } else {
                        lastDrawable = drawable;
                        bitmap = null;
                    }
                }
            }
        }

        if (markBitmap != null) {
            if (bitmap != null) {
                // The offscreen layer makes SRC_IN combine only with the mask just drawn, not with
                // whatever already lies beneath the view.
                int saveCount = canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
                canvas.drawBitmap(markBitmap, 0, 0, maskPaint);
                // SRC_IN keeps content pixels only where the mask has coverage. The xfermode is
                // cleared afterwards because the same paint draws the mask first on the next
                // frame.
                maskPaint.setXfermode(xfermode);
                canvas.drawBitmap(bitmap, 0, 0, maskPaint);
                maskPaint.setXfermode(null);
                canvas.restoreToCount(saveCount);
            } else {
                // With no content the bare mask is drawn, and with no mask the content is drawn
                // unclipped.
                canvas.drawBitmap(markBitmap, 0, 0, maskPaint);
            }
        } else if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, maskPaint);
        }
    }

    public void setMarkDrawableRes(@DrawableRes int markDrawableRes) {
        // Passing 0 keeps the current mask bitmap but stores 0, so the next size change loads
        // nothing and removes the mask. A nonzero id set before layout yields null here and is
        // loaded later by onSizeChanged.
        if (markDrawableRes != 0) {
            markBitmap = loadMarkBitmap(markDrawableRes);
        }

        this.markDrawableRes = markDrawableRes;
    }
}
