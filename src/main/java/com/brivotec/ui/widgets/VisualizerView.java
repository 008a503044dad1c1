package com.brivotec.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Row of rounded vertical bars that stands for a voice clip. The chat audio bubble sets the number
 * of bars from the clip length; while a clip plays the bars jump to random heights so the row
 * looks like a live waveform, and reset()/stopVisualize() bring them back to rest.
 */
public class VisualizerView extends View {

    /** Time between two height changes while visualizing, in ms. */
    public static final long FRAME_DELAY = 120L;

    /** Height of a bar at rest, as a share of the view height. */
    public static final float REST_LEVEL = 0.3f;

    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF barRect = new RectF();
    public final Random random = new Random();

    public int barCount = 5;
    public float[] levels = new float[barCount];
    public boolean visualizing;

    public final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            if (!visualizing) {
                return;
            }
            for (int i = 0; i < levels.length; i++) {
                levels[i] = 0.2f + random.nextFloat() * 0.8f;
            }
            invalidate();
            postDelayed(this, FRAME_DELAY);
        }
    };

    public VisualizerView(Context context) {
        this(context, null);
    }

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(0xFFFFFFFF);
        restLevels();
    }

    public void setBarCount(int barCount) {
        this.barCount = Math.max(1, barCount);
        this.levels = new float[this.barCount];
        restLevels();
        invalidate();
    }

    public void startVisualize() {
        if (visualizing) {
            return;
        }
        visualizing = true;
        post(frameTask);
    }

    public void stopVisualize() {
        visualizing = false;
        removeCallbacks(frameTask);
        restLevels();
        invalidate();
    }

    /**
     * Stops any animation and shows the bars at rest.
     */
    public void reset() {
        stopVisualize();
    }

    public final void restLevels() {
        for (int i = 0; i < levels.length; i++) {
            levels[i] = REST_LEVEL;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        visualizing = false;
        removeCallbacks(frameTask);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Bars and gaps share the width equally: n bars, n - 1 gaps.
        float slot = (float) width / (barCount * 2 - 1);
        float radius = slot / 2f;
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < barCount; i++) {
            float barHeight = Math.max(slot, height * levels[i]);
            float left = getPaddingLeft() + i * slot * 2;
            barRect.set(left, centerY - barHeight / 2f, left + slot, centerY + barHeight / 2f);
            canvas.drawRoundRect(barRect, radius, radius, barPaint);
        }
    }
}
