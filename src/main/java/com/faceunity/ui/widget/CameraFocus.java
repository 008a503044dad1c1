package com.faceunity.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the tap-to-focus ring at ({@link #focusX}, {@link #focusY}); while {@link #focusAnimator}
 * runs, the ring is scaled by its animated value (from 1 to {@link #targetScale}).
 */
public class CameraFocus extends View {

    public ValueAnimator focusAnimator;
    public float focusX = -1f;
    public float focusY = -1f;
    public float targetScale = 0.6f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CameraFocus(Context context) {
        this(context, null);
    }

    public CameraFocus(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (focusAnimator == null || !focusAnimator.isRunning() || focusX < 0 || focusY < 0) {
            return;
        }
        float scale = (Float) focusAnimator.getAnimatedValue();
        float half = 40 * getResources().getDisplayMetrics().density * scale;
        canvas.drawRect(focusX - half, focusY - half, focusX + half, focusY + half, paint);
        invalidate();
    }
}
