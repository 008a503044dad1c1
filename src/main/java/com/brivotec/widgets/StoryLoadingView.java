/*
 * Draws a circular loading indicator from gradient-stroked arcs that turn and grow while loading.
 * startLoading() and stopLoading() switch the status. LOADING configures and starts two
 * ValueAnimators whose update listeners write rotation and sweep into the view and post redraws,
 * and onDraw turns those two values into arcs. Paint and arc bounds are built lazily from the
 * current size on the first draw and dropped on every size change. The view measures itself as a
 * square; the animators are cancelled on detach and ended while the view is hidden.
 */
package com.brivotec.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.callback.WeakHolder;
import com.video.mini.R;

public class StoryLoadingView extends View {

    /**
     * Decides whether onDraw draws any arcs; only setStatus changes it.
     */
    public Status status = Status.NONE;
    /**
     * Paint and arcBounds are created in onDraw from the current size and reset to null by
     * onSizeChanged, so they always match the view's dimensions.
     */
    public Paint paint;
    public RectF arcBounds;
    public int rotateDuration = 7000;
    public int sweepDuration = 2000;
    public int startColor;
    public int endColor;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Rotation and sweep are in degrees and are written by the update listeners: rotation runs 0
     * to 360 and sweep runs 0 to 360 and back.
     */
    public float rotation;
    public float sweep;
    /**
     * Applied around the center before anything is drawn; 1.0 leaves the size unchanged, and
     * nothing in this class changes it.
     */
    public float scale = 1.0f;
    /**
     * Runs 0 to 180 to 360 over rotateDuration, so with the linear interpolator set in setStatus
     * the ring makes one full turn every 7000 ms.
     */
    public ValueAnimator rotateAnimator = ValueAnimator.ofFloat(0, 180, 360);
    public ValueAnimator sweepAnimator;

    public StoryLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        sweepAnimator = ValueAnimator.ofFloat(0f, 360);
        sweepAnimator.setDuration(sweepDuration);
        rotateAnimator.setDuration(rotateDuration);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StoryLoadingView);
        startColor = typedArray.getColor(R.styleable.
                StoryLoadingView_start_color, Color.parseColor("#FFD500"));
        endColor = typedArray.getColor(R.styleable.
                StoryLoadingView_end_color, Color.parseColor("#FF2A95"));
        typedArray.recycle();
    }


    private void setStatus(Status status) {
        this.status = status;
        if (status == Status.LOADING) {
            if (rotateAnimator != null
                    && sweepAnimator != null) {
                // Both animators are cancelled and their listeners removed before new ones are
                // added, so repeated startLoading() calls don't stack listeners.
                rotateAnimator.cancel();
                sweepAnimator.cancel();
                rotateAnimator.removeAllUpdateListeners();
                rotateAnimator.addUpdateListener(new RotateUpdateListener(this));
                rotateAnimator.setInterpolator(new LinearInterpolator());
                rotateAnimator.setDuration(rotateDuration);
                rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);

                sweepAnimator.setInterpolator(new DecelerateInterpolator());
                sweepAnimator.setDuration(sweepDuration);
                sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
                // REVERSE makes the sweep grow from 0 to 360 and then shrink back, each leg taking
                // sweepDuration with deceleration.
                sweepAnimator.setRepeatMode(ValueAnimator.REVERSE);
                sweepAnimator.removeAllUpdateListeners();
                sweepAnimator.addUpdateListener(new SweepUpdateListener(this));

                if (rotateAnimator != null) {
                    rotateAnimator.start();
                }
                if (sweepAnimator != null) {
                    sweepAnimator.start();
                }
            }
        } else {
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }
            if (sweepAnimator != null) {
                sweepAnimator.cancel();
            }
            // Forces a redraw; because arcs are drawn only while LOADING, the ring disappears.
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (paint == null) {
            paint = new Paint();
            // The gradient ends at x = width * 0.9 * 312 / 360, so a width of 360 gives 280.8, and
            // at y equal to the stroke width.
            LinearGradient linearGradient
                    = new LinearGradient(0, 0, getWidth() * 0.9f * 312 / 360, getHeight() * 0.035f,
                    startColor, endColor,
                    Shader.TileMode.CLAMP);
            paint.setShader(linearGradient);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(getHeight() * 0.035f);
        }
        if (arcBounds == null) {
            // Insets the bounds by the stroke width so the stroke stays inside the view: a height
            // of 300 gives 10.5 and bounds from 10.5 to 289.5.
            float x = getHeight() * 0.035f;
            arcBounds = new RectF(x, x, getWidth() - x, getHeight() - x);
        }
        canvas.scale(scale, scale, centerX(), centerY());
        Paint paint = this.paint;
        if (status == Status.LOADING) {
            canvas.rotate(rotation, centerX(), centerY());
            canvas.rotate(ARC_MARGIN, centerX(), centerY());
            // Draws up to five short leading arcs that trail back from sweep in 12-degree steps,
            // each 8 + i degrees long. With sweep 30, arcs start at 30, 18 and 6 (8, 9 and 10
            // degrees long), and i = 3 breaks because 36 > 30.
            for (int i = 0; i <= 4; i++) {
                if (i * ARC_MARGIN > sweep) {
                    break;
                } else {
                    canvas.drawArc(arcBounds, sweep - i * ARC_MARGIN, i + 8f,
                            false, paint);
                }
            }
            // The solid body runs from 0 up to where the fifth leading arc starts: with sweep 100
            // it covers 0 to 52, and the last arc starts at 52.
            if (sweep > 48) {
                canvas.drawArc(arcBounds, 0, sweep - 48, false, paint);
            }
            float remainArcSweep = 360f - sweep;
            // The part not yet swept becomes shrinking arcs counted down from 360. Sweep 0 gives
            // remainSweep 8, so arcs sit at 348, 336 and onward, 7.8, 7.6 and onward degrees long,
            // and the loop stops once the angle reaches 12 or the length reaches zero. Sweep 360
            // draws none.
            float remainSweep = remainArcSweep * 8f / 360;
            float startAngel = 360f;
            while (remainSweep > 0f
                    && startAngel > ARC_MARGIN) {
                remainSweep -= 0.2f;
                startAngel -= ARC_MARGIN;
                canvas.drawArc(arcBounds, startAngel, remainSweep, false, paint);
            }
        }
    }


    public final float centerX() {
        // Integer division happens before the conversion to float, so a width of 301 gives 150.
        return getWidth() / 2;
    }

    public final float centerY() {
        return getHeight() / 2;
    }

    public void startLoading() {
        setStatus(Status.LOADING);
    }

    public void stopLoading() {
        setStatus(Status.NONE);
    }

    /**
     * One thirtieth of a circle, 12 degrees.
     */
    private final static float ARC_MARGIN = 360f / 30;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        if (sweepAnimator != null) {
            sweepAnimator.cancel();
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        // Becoming visible starts both animators again even when status is NONE, though onDraw
        // then draws no arcs; a hidden view ends them.
        if (visibility == VISIBLE) {
            if (rotateAnimator != null) {
                rotateAnimator.start();
            }
            if (sweepAnimator != null) {
                sweepAnimator.start();
            }
        } else {
            rotateAnimator.end();
            sweepAnimator.end();
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Clearing these makes the next onDraw rebuild the gradient, stroke width and inset for
        // the new size.
        arcBounds = null;
        paint = null;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        String.format("onMeasure widthMeasureSpec: %s -- %s", widthMode, widthSize);
        String.format("onMeasure heightMeasureSpec: %s -- %s", heightMode, heightSize);
        int w;
        int h;
        // Uses both sizes only when both are exact; otherwise it takes a default of 300 capped by
        // any given bound. For example, width EXACTLY 400 with height AT_MOST 500 gives 300 by
        // 300, and exact sizes of 200 by 400 are squared to 200.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            //宽高都指定为具体数值
            w = widthSize;
            h = heightSize;
        } else {
            //wrap_content  match_parent
            w = 300;
            h = 300;
            w = widthMode == MeasureSpec.UNSPECIFIED ? h : Math.min(widthSize, h);
            h = heightMode == MeasureSpec.UNSPECIFIED ? h : Math.min(h, heightSize);
        }
        int defSize = Math.min(w, h);
        setMeasuredDimension(defSize, defSize);
    }

    /**
     * Each listener holds the view through WeakHolder, checks isAlive() before get(), copies the
     * animated value into the view and posts an invalidate so onDraw renders the new frame.
     */
    public static class RotateUpdateListener extends WeakHolder<StoryLoadingView>
            implements ValueAnimator.AnimatorUpdateListener {

        public RotateUpdateListener(StoryLoadingView host) {
            super(host);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (isAlive()) {
                StoryLoadingView view = get();
                view.rotation = (float) animation.getAnimatedValue();
                view.postInvalidate();
            }
        }
    }


    public static class SweepUpdateListener extends WeakHolder<StoryLoadingView>
            implements ValueAnimator.AnimatorUpdateListener {

        public SweepUpdateListener(StoryLoadingView host) {
            super(host);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (isAlive()) {
                StoryLoadingView view = get();
                view.sweep = (float) animation.getAnimatedValue();
                view.postInvalidate();
            }
        }
    }


    /**
     * LOADING draws the animated ring; NONE draws nothing.
     */
    public enum Status {
        LOADING, NONE
    }
}
