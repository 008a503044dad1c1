/*
 * Clips an image view so its bottom edge becomes an upward-bowed quadratic curve. The curve's
 * height at the centre is arcHeight, read from the arcHeight styleable attribute and 0 px by
 * default.
 */
package com.brivotec.chat.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.chat.StyleableIds;

public final class ArcImageView extends AppCompatImageView {
    /**
     * Measured in pixels; 0 gives a straight bottom edge, so no visible clipping.
     */
    public int arcHeight;

    public ArcImageView(Context context) {
        this(context, null);
    }

    public ArcImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arrays = context.obtainStyledAttributes(attrs, StyleableIds.ArcImageView);
        arcHeight = arrays.getDimensionPixelSize(StyleableIds.ArcImageView_arcHeight, 0);
        arrays.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The control point sits 2 * arcHeight above the bottom, and a quadratic curve reaches
        // half its control offset at its midpoint, so the centre of the bottom edge rises by
        // exactly arcHeight. Example: height 200 and arcHeight 20 put the control point at y 160
        // and the curve through y 180.
        Path path = new Path();
        // 左上角
        path.moveTo(0, 0);
        // 左下角
        path.lineTo(0, getHeight());
        // 中部：下弧线
        path.quadTo(getWidth() / 2, getHeight() - 2 * arcHeight, getWidth(), getHeight());
        // 右上角
        path.lineTo(getWidth(), 0);
        // 闭合路径
        path.close();

        // 裁剪画布，并沿着生成的path
        if (canvas != null) {
            // Clipping before super.onDraw keeps the image drawing inside the path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

}
