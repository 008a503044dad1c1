/*
 * Draws a diagonal band of white streaks over the view while a ValueAnimator runs. init builds the
 * paint, the bounds rectangle and the animator, and registers a LightningListener to receive every
 * animation frame. The gradient shader is built once, on the first nonzero size, and is blended
 * with LIGHTEN over the whole view. start restarts the animator, stop cancels it, and onDraw
 * paints the band only while the animator is running.
 */
package com.brivotec.video.chat.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.chat.scan.LightningListener;

public class LightningView extends View {
    public int width = 0;
    public int height = 0;
    public float offsetX = 0.f;
    public float offsetY = 0.f;
    public int duration = 3000;
    /**
     * Each color pairs with the entry at the same index in gradientPositions, so both arrays must
     * keep the same length (seven here); with CLAMP, the transparent end colors also fill
     * everything beyond 0.1 and 0.85.
     */
    public int[] gradientColors = {0x00ffffff, 0x73ffffff, 0x00ffffff, 0x99ffffff, 0x00ffffff, 0x99ffffff, 0x00ffffff};
    public float[] gradientPositions = {0.1f, 0.2f, 0.3f, 0.55f, 0.65f, 0.75f, 0.85f};
    /**
     * Read only in init, so changing repeatCount or duration after construction does not reach the
     * animator; 2 repeats means three sweeps per start.
     */
    public int repeatCount = 2;
    public Shader shader;
    public Matrix matrix;
    public Rect bounds;
    /**
     * Stretches the gradient's end point: for a 200x80 view the gradient line runs from (0,0) to
     * (240,80).
     */
    public PointF gradientScale = new PointF(1.2f, 1.0f);
    public Paint paint;
    public ValueAnimator.AnimatorUpdateListener updateListener;
    private ValueAnimator animator;

    public LightningView(Context context) {
        super(context);
        init();
    }

    public LightningView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LightningView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        bounds = new Rect();
        paint = new Paint();
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setRepeatCount(repeatCount);
        animator.setDuration(duration);
        updateListener = new LightningListener(this);
        animator.addUpdateListener(updateListener);
    }

    /** Runs the sweep from the start. */
    public void start() {
        // Cancelling first makes a running sweep begin again from 0 instead of carrying on.
        animator.cancel();
        animator.start();
    }

    /** Stops the sweep where it is. */
    public void stop() {
        animator.cancel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before the first nonzero size has created the shader, or once the
        // animator has ended or been stopped.
        if (shader != null && animator.isRunning()) {
            canvas.drawRect(bounds, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth and getHeight report the last layout, so on the first measure they can still be
        // 0; onSizeChanged sets bounds again from the real size.
        bounds.set(0, 0, getWidth(), getHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader is built only once; later size changes keep the first width, height and
        // gradient, and a 0 width leaves the guard open for the next change.
        if (width == 0) {
            width = getWidth();
            height = getHeight();
            if (width > 0) {
                shader = new LinearGradient(0, 0, width * gradientScale.x, height * gradientScale.y, gradientColors, gradientPositions, Shader.TileMode.CLAMP);
                paint.setShader(shader);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
                matrix = new Matrix();
                // For a 200x80 view the gradient starts at (-400,80), so every pixel of the view
                // projects past position 0.85 and takes the clamped transparent end color, leaving
                // the view unlit until the matrix moves.
                matrix.setTranslate(-2 * width, height);
                shader.setLocalMatrix(matrix);
                bounds.set(0, 0, w, h);
            }
        }
    }
}
