/*
 * Drawable that draws a white anti-aliased circle whose radius and opacity pulse forever. The
 * constructor starts an 800 ms float animator, and CircleAlphaUpdater turns each value into a
 * radius and an alpha. A listener on the host view restarts the animator on attach and cancels it
 * on detach.
 */
package app.ui.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PulseDrawable extends Drawable {
    public final View view;

    public Paint paint = new Paint();

    public float radius;

    public float maxRadius;

    public PulseDrawable(View view) {
        this.view = view;

        // REVERSE with INFINITE repeats makes the value go 1.0, 0.7, 1.0 and so on, with one
        // shrink or grow every 800 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.7f);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(800);
        animator.addUpdateListener(new CircleAlphaUpdater(this));
        animator.start();
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!animator.isStarted()) {
                    animator.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
            }
        });

        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // maxRadius follows the view's measured height on each draw, so a view 60 px tall gives a
        // maximum radius of 10; until the first draw it is 0. The circle is centered on the canvas
        // origin, not on the bounds.
        maxRadius = view.getMeasuredHeight() / 6.0f;
        canvas.drawCircle(0, 0, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Any alpha set here is replaced on the next animation frame by CircleAlphaUpdater.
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
