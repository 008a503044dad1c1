/*
 * Drawable that fills its host view with a pill-shaped gradient in three colors that moves
 * continuously. The first draw creates a looping animator that runs from 0 to three times the
 * view's measured width, and GradientShiftUpdater rebuilds and shifts the gradient on each frame.
 * The attach listener restarts an existing animator on attach and cancels it on detach.
 */
package app.ui.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShimmerDrawable extends Drawable {
    public final View view;

    public ValueAnimator animator;

    public int translateX;

    /**
     * GradientShiftUpdater uses the three colors in the order end, mid, start, end, mid.
     */
    public int startColor = Color.parseColor("#F63EDF");

    public int midColor = Color.parseColor("#6D18B6");

    public int endColor = Color.parseColor("#0090FF");

    public Paint paint = new Paint();

    public Matrix matrix = new Matrix();

    public LinearGradient gradient;

    public ShimmerDrawable(View view) {
        this.view = view;
        // The animator is null before the first draw, so attach and detach do nothing until then.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (animator != null && !animator.isStarted()) {
                    animator.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (animator != null) {
                    animator.cancel();
                }
            }
        });
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The animator is built here, when the measured width is known. Its range is fixed at that
        // width, so later size changes keep the old range.
        if (animator == null) {
            paint.setAntiAlias(true);

            animator = ValueAnimator.ofInt(0, view.getMeasuredWidth() * 3);
            animator.setDuration(4000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new GradientShiftUpdater(this));
            animator.start();
        }

        // Nothing is drawn until an animation update has created the gradient. A corner radius of
        // half the height makes both ends semicircles.
        if (gradient != null && paint != null) {
            int w = view.getWidth();
            int h = view.getHeight();
            paint.setShader(gradient);
            canvas.drawRoundRect(0, 0, w, h, view.getHeight() * 0.5f, view.getHeight() * 0.5f, paint);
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
