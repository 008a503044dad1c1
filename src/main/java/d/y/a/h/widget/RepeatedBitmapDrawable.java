/*
 * Fills a view by tiling a drawable resource down its height. On each draw the bitmap is decoded,
 * scaled to the view's width with its aspect ratio kept, and stamped from the top until the view's
 * height is covered. Alpha and the color filter are applied through the shared Paint.
 */
package d.y.a.h.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RepeatedBitmapDrawable extends Drawable {
    public View view;
    public Paint paint;

    @DrawableRes
    public int drawableRes;

    public RepeatedBitmapDrawable(View view, int drawableRes) {
        this.view = view;
        this.drawableRes = drawableRes;
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Resources resources = view.getContext().getResources();

        // 获取View的宽高值
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();

        // 获取 Bitmap 的原本宽高值
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel and has no alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap redrawBitmap = BitmapFactory.decodeResource(resources, drawableRes, options);
        int drawableWidth = redrawBitmap.getWidth();
        int drawableHeight = redrawBitmap.getHeight();

        // 计算 Bitmap 变换的宽高
        float scaleBitmapHeight = drawableHeight * viewWidth * 1.0f / drawableWidth;

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(redrawBitmap, viewWidth, (int) scaleBitmapHeight, false);
        // createScaledBitmap can return the source itself when the size already matches, so the
        // source is recycled only when a new bitmap was made.
        if (scaledBitmap != redrawBitmap) {
            redrawBitmap.recycle();
        }

        // For example, a 540x300 bitmap in a 1080x2000 view scales to a height of 600, giving
        // ceil(2000 / 600) = 4 copies at tops 0, 600, 1200 and 1800; the last copy runs past the
        // bottom.
        int drawCount = (int) Math.ceil((viewHeight * 1.0) / scaleBitmapHeight);
        int drawTop = 0;
        for (int i = 0; i < drawCount; i++) {
            canvas.drawBitmap(scaledBitmap, 0f, drawTop, paint);
            drawTop += scaleBitmapHeight;
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
