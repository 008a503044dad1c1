package com.brivotec.chat.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The small "someone is speaking" wave of the voice-room lists: a few rounded bars that rise and
 * fall while the wave runs (start/startWave/startAnim) and rest low when it is stopped
 * (stop/stopWave/stopAnim).
 * A locked room shows the bars dimmed and still (showLockedState); showNormalState brings back the
 * normal color.
 */
public class VoiceWaveView extends View {

    private static final int BAR_COUNT = 4;
    private static final float MIN_LEVEL = 0.3f;
    private static final int NORMAL_COLOR = Color.WHITE;
    private static final int LOCKED_COLOR = 0x80FFFFFF;

    /** The wave is animating. */
    public boolean running;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private ValueAnimator animator;
    private float phase;
    private boolean locked;

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(NORMAL_COLOR);
    }

    public void start() {
        if (running || locked) {
            return;
        }
        running = true;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        running = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0f;
        invalidate();
    }

    public void startWave() {
        start();
    }

    public void stopWave() {
        stop();
    }

    /** Same as start(); the game panel's playing indicator calls it. */
    public void startAnim() {
        start();
    }

    /** Same as stop(). */
    public void stopAnim() {
        stop();
    }

    /** Dimmed, still bars: the room is locked. */
    public void showLockedState() {
        stop();
        locked = true;
        paint.setColor(LOCKED_COLOR);
        invalidate();
    }

    public void showNormalState() {
        locked = false;
        paint.setColor(NORMAL_COLOR);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float slot = width / (float) (BAR_COUNT * 2 - 1);
        float bottom = getPaddingTop() + height;
        for (int i = 0; i < BAR_COUNT; i++) {
            float level = MIN_LEVEL;
            if (running) {
                // Each bar follows the same wave, shifted so they do not move together.
                double angle = 2 * Math.PI * (phase + i / (float) BAR_COUNT);
                level = MIN_LEVEL + (1f - MIN_LEVEL) * (float) (0.5 + 0.5 * Math.sin(angle));
            }
            float left = getPaddingLeft() + i * 2 * slot;
            bar.set(left, bottom - height * level, left + slot, bottom);
            canvas.drawRoundRect(bar, slot / 2, slot / 2, paint);
        }
    }
}
