/*
 * Draws a square wheel divided into equal coloured sectors, one per label, starting at twelve
 * o'clock and running clockwise. Each label gets a white round badge holding its cached bitmap.
 * onMeasure makes the view square and onSizeChanged sets bounds and radius. layoutItems turns the
 * radius and label count into a badge rect and an inset bitmap rect for each item, and onDraw
 * paints the sectors and then the badges. Nothing here fills labels or bitmapCache, and
 * layoutItems needs a size and labels first, or the rects are built from a zero radius.
 */
package com.brivotec.chat.chatroom.lucky_wheel;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.parser.AppUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LuckyWheelView extends View {
    /**
     * Inset between a badge and its bitmap, which leaves a white ring of this width.
     */
    public static final int STROKE_WIDTH = AppUtils.dpToPx(3.0f);
    public Paint fillPaint;
    public Paint bitmapPaint;
    public RectF bounds;
    /**
     * Width of the last badge laid out; every badge has the same size.
     */
    public int itemWidth;
    /**
     * Degrees per sector, which is 360 divided by the label count.
     */
    public float sweepAngle;
    public List<String> labels;
    public Map<String, Bitmap> bitmapCache;
    /**
     * Badge rect for each label index.
     */
    public Map<Integer, RectF> itemRects;
    /**
     * Bitmap rect, keyed by the badge RectF object it sits inside.
     */
    public Map<RectF, RectF> innerRects;
    /**
     * The nine sector colours are used in turn, so a tenth sector reuses the first colour.
     */
    public static final int[] COLORS = {
            Color.parseColor("#FFE666"), Color.parseColor("#5CE65C"),
            Color.parseColor("#66FFCC"), Color.parseColor("#65C9FC"),
            Color.parseColor("#7373FF"), Color.parseColor("#C462F5"),
            Color.parseColor("#FC65CA"), Color.parseColor("#E65C5C"),
            Color.parseColor("#FFA366")
    };

    public Random random;
    public ObjectAnimator animator;
    public float radius;
    public AnimatorListenerAdapter rotationStateListener;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.labels = new LinkedList<>();
        this.bitmapCache = new HashMap<>();
        this.itemRects = new HashMap<>();
        this.innerRects = new HashMap<>();
        this.random = new Random();
        setClickable(true);
    }

    public final int getItemCount() {
        return this.labels.size();
    }

    // Places each item's rect on the middle angle of its sector, between the hub and the rim.
    public final void layoutItems() {
        // With no labels this becomes Infinity, but the loop below makes no rects and onDraw takes
        // its empty branch.
        this.sweepAngle = 360.0f / getItemCount();
        this.itemRects.clear();
        this.innerRects.clear();
        // On the canvas, -90 degrees is twelve o'clock and angles grow clockwise.
        float angleStart = -90.0f;
        for (int index = 0; index < getItemCount(); index++) {
            int centerX = getMeasuredWidth() / 2;
            int centerY = getMeasuredHeight() / 2;
            float radius = this.radius;
            // Each badge sits in the middle of its sector; for example, with 4 labels the first
            // badge is at -45 degrees.
            float angle = (float) Math.toRadians(this.sweepAngle / 2.0f + angleStart);
            // Badge centres lie 5/8 of the radius from the hub, for example 187.5 px for a 300 px
            // radius.
            double distance = radius / 8.0f + radius / 2.0f;
            float x = (float) (centerX + Math.cos(angle) * distance);
            float y = (float) (Math.sin(angle) * distance + centerY);
            // Half the badge side is two thirds of the truncated radius/4; for example, a radius
            // of 300 gives 50, so the badge is 100 px wide.
            float halfSize = (int) (radius / 4.0f) * 2.0f / 3.0f;
            RectF itemRect = new RectF(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
            this.itemWidth = (int) (itemRect.right - itemRect.left);
            this.itemRects.put(index, itemRect);
            float left = itemRect.left;
            int inset = STROKE_WIDTH;
            RectF innerRect = new RectF(left + inset, itemRect.top + inset, itemRect.right - inset, itemRect.bottom - inset);
            this.innerRects.put(itemRect, innerRect);
            angleStart += this.sweepAngle;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels any animator that is still set before the view leaves the window.
        if (this.animator != null) {
            this.animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no labels, one yellow disc is drawn, because the corner radii are half the square's
        // size.
        if (getItemCount() <= 0) {
            this.fillPaint.setColor(Color.parseColor("#FFE666"));
            canvas.drawRoundRect(this.bounds, getMeasuredWidth() / 2, getMeasuredHeight() / 2, this.fillPaint);
            return;
        }
        float startAngle = -90.0f;
        for (int index = 0; index < getItemCount(); index++) {
            Paint paint = this.fillPaint;
            int[] colors = COLORS;
            paint.setColor(colors[index % colors.length]);
            // useCenter is true, so each arc is drawn as a pie slice from the centre.
            canvas.drawArc(this.bounds, startAngle, this.sweepAngle, true, this.fillPaint);
            startAngle += this.sweepAngle;
        }
        // -1 is opaque white, the badge colour.
        this.fillPaint.setColor(-1);
        for (int index = 0; index < getItemCount(); index++) {
            String label = this.labels.get(index);
            // A badge is drawn only for a label whose bitmap is cached and whose rect layoutItems
            // has made; equal corner radii make the badge round.
            if (this.bitmapCache.get(label) != null && this.itemRects.get(index) != null) {
                RectF itemRect = this.itemRects.get(index);
                float radiusX = (itemRect.right - itemRect.left) / 2f;
                float radiusY = (itemRect.bottom - itemRect.top) / 2;
                canvas.drawRoundRect(itemRect, radiusX, radiusY, this.fillPaint);
                // A null source rect scales the whole bitmap into the inset rect.
                canvas.drawBitmap(this.bitmapCache.get(label), null, this.innerRects.get(itemRect), this.bitmapPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthSp, int heightMs) {
        // Forces a square on the smaller side; for example, 400 by 300 is measured as 300 by 300.
        int defaultSize = getDefaultSize(getSuggestedMinimumWidth(), widthSp);
        int defaultSize2 = getDefaultSize(getSuggestedMinimumHeight(), heightMs);
        int min = Math.min(defaultSize, defaultSize2);
        setMeasuredDimension(min, min);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        this.bounds = new RectF(0.0f, 0.0f, (float) w, (float) h);
        // Integer division, so a 301 px side gives a radius of 150.
        this.radius = Math.min(w, h) / 2;
    }

    public void setRotationStateListener(AnimatorListenerAdapter animatorListener) {
        this.rotationStateListener = animatorListener;
    }
}
