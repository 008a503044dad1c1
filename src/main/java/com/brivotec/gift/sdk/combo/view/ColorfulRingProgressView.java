package com.brivotec.gift.sdk.combo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Countdown ring around the combo button: a faint full circle with a colour-gradient arc over it
 * whose length follows the percent left (100 = full ring). ComboView fills it when the countdown
 * starts and ComboCountdownTimer shrinks it on every tick.
 */
public class ColorfulRingProgressView extends View {
    public float percent = 100f;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF ringBounds = new RectF();

    public ColorfulRingProgressView(Context context) {
        this(context, null);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float strokeWidth = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(0x33FFFFFF);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Percent of the ring to draw, 0 to 100. */
    public void setPercent(float percent) {
        this.percent = Math.max(0f, Math.min(100f, percent));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(w, h);
        float left = (w - size) / 2 + inset;
        float top = (h - size) / 2 + inset;
        ringBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        ringPaint.setShader(new SweepGradient(w / 2f, h / 2f,
                new int[]{Color.parseColor("#FFD54F"), Color.parseColor("#FF6F91"), Color.parseColor("#FFD54F")}, null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(ringBounds, trackPaint);
        // clockwise from the top
        canvas.drawArc(ringBounds, -90f, 360f * percent / 100f, false, ringPaint);
    }
}
