/*
 * Draws a rounded horizontal progress bar whose fill is split into colored, stacked segments
 * chosen by a level and a rate. setProgressRate stores both values and invalidates. onDraw then
 * paints the full-width background in progressColor and, on an offscreen layer, hands each
 * segment's index and end ratio to a SegmentDrawer, which draws back through drawSegment.
 * drawSegment mirrors x coordinates when the RTL flag is true. Segment colors come from an integer
 * array resource read in initAttributes, with progressColor as the fallback.
 */
package com.video.live.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.video.mini.R;

import app.util3.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.ClosedFloatingPointRange;
public final class TaskProgressView extends View {

    public final PorterDuffXfermode dstOverXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OVER);
    public final Paint progressPaint = new Paint();
    public final Paint trackPaint = new Paint();
    public final List<Integer> colors = new ArrayList<>();
    
    /**
     * Width in dp by which each colored fill is thinner than its progressColor outline;
     * SegmentDrawer converts it to pixels.
     */
    public final float strokeWidthDp = 1.5f;
    public int progressColor = Color.parseColor("#994C24");
    public int level;
    public float progressRate;

    public static final class ProgressSegment {

        public static final Companion Companion = new Companion(null);
        /**
         * Indexed by level minus one: levels 2 to 5 use these entries, level 1 is handled directly
         * in onDraw, and higher levels find nothing and draw no fill. Each ratios list holds
         * segment end points as percentages of the bar, and range is the rate span of that level.
         */
        public static final List<ProgressSegment> segments = CollectionsKt.listOf(
            new ProgressSegment(RangesKt.rangeTo(0F, 100F), AppUtils.singletonList(0F)),
            new ProgressSegment(RangesKt.rangeTo(100F, 105F), CollectionsKt.listOf(87.5F, 100F)),
            new ProgressSegment(RangesKt.rangeTo(105F, 110F), CollectionsKt.listOf(75F, 87.5F, 100F)),
            new ProgressSegment(RangesKt.rangeTo(110F, 115F), CollectionsKt.listOf(62.5F, 75F, 87.5F, 100F)),
            new ProgressSegment(RangesKt.rangeTo(115F, 120F), CollectionsKt.listOf(50F, 62.5F, 75F, 87.5F, 100F))
        );

        public final ClosedFloatingPointRange<Float> range;
        public final List<Float> ratios;

        public static final class Companion {

            public Companion(DefaultConstructorMarker marker) {
            }
        }

        public ProgressSegment(ClosedFloatingPointRange<Float> range, List<Float> ratios) {
            this.range = range;
            this.ratios = ratios;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getMeasuredWidth() - getPaddingLeft() - getPaddingEnd();
        float height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // A bar narrower than it is tall is not drawn at all.
        if (width < height) {
            return;
        }

        // Half the height serves as both the line's y and its end inset, so round caps with stroke
        // width height stay inside the view.
        float radius = height / 2F;

        trackPaint.setStrokeWidth(height);

        progressPaint.setStrokeWidth(height);
        progressPaint.setColor(progressColor);
        // SegmentDrawer leaves DST_OVER set on progressPaint, so it is cleared here for the
        // background to paint normally.
        progressPaint.setXfermode(null);

        // 绘制进度条背景底色
        drawSegment(canvas, radius, radius, width - radius, radius, progressPaint);

        // A zero rate leaves only the background; no layer is saved, so no restore is needed.
        if (progressRate == 0F) {
            return;
        }
        if (canvas != null) {
            // 在离屏图层上绘制进度，DST_OVER 只与该图层混合
            canvas.saveLayer(0F, 0F, getMeasuredWidth(), getMeasuredHeight(), null);
        }

        int currentLevel = level;
        float currentRate = progressRate;
        // The drawer captures this frame's width, radius, height and canvas, so each invoke only
        // needs a segment index and an end ratio.
        Function2<Integer, Float, Unit> drawer = new SegmentDrawer(width, radius, this, height, canvas);
        // Level 1 fills one segment straight from the rate; for example, rate 40 gives ratio 0.4.
        if (currentLevel > 0 && !(currentRate <= 0F)) {
            if (currentLevel == 1) {
                drawer.invoke(0, currentRate / 100F);
            } else {
                ProgressSegment segment = CollectionsKt.getOrNull(ProgressSegment.segments, currentLevel - 1);
                if (segment != null) {
                    List<Float> ratios = segment.ratios;
                    // The second-to-last ratio is where the last, growing segment starts. Example:
                    // level 3 has range 105–110 and ratios 75, 87.5, 100, so rate 107.5 gives (2.5
                    // / 5) × 12.5 + 87.5 = 93.75, and the loop draws ends at 0.75, 0.875 and
                    // 0.9375.
                    Float previousRatio = CollectionsKt.getOrNull(ratios, ratios.size() - 2);
                    float baseRatio = previousRatio != null ? previousRatio : 0F;
                    // 当前进度在本级区间内的位置，折算为最后一段 12.5% 的长度
                    float lastRatio = (currentRate - segment.range.getStart())
                            / (segment.range.getEndInclusive() - segment.range.getStart()) * 12.5F + baseRatio;
                    int index = 0;
                    // Segments are drawn shortest first. Under DST_OVER, each longer one lands
                    // behind those already drawn, so only its extra length shows.
                    for (Float ratio : segment.ratios) {
                        if (index == segment.ratios.size() - 1) {
                            drawer.invoke(index, lastRatio / 100F);
                        } else {
                            drawer.invoke(index, ratio / 100F);
                        }
                        index++;
                    }
                }
            }
        }

        // Composites the offscreen layer over the background drawn before saveLayer.
        if (canvas != null) {
            canvas.restore();
        }
    }

    /**
     * Under RTL, both x values are mirrored across the measured width and swapped, so the line
     * keeps its length but grows from the right edge. A null canvas draws nothing.
     */
    public final void drawSegment(Canvas canvas, float startX, float startY, float stopX, float stopY, Paint paint) {
        if (getRtl()) {
            if (canvas != null) {
                canvas.drawLine(getMeasuredWidth() - stopX, startY, getMeasuredWidth() - startX, stopY, paint);
            }
        } else {
            if (canvas != null) {
                canvas.drawLine(startX, startY, stopX, stopY, paint);
            }
        }
    }

    /**
     * rtlLazy gets its value from RtlInitializer; as a Kotlin Lazy, later reads return the first
     * computed value.
     */
    private boolean getRtl() {
        return rtlLazy.getValue();
    }

    public final Lazy<Boolean> rtlLazy = AppUtils.lazyValue(new RtlInitializer(this));

    public TaskProgressView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public TaskProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public TaskProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (context == null) {
            return;
        }
        // Without attributes, as with the Context-only constructor, colors stays empty, so every
        // segment falls back to progressColor, and the paints keep their defaults.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TaskProgressView);

        // Styleable index 1 names the color array, defaulting to R.array.rank_colors; its element
        // i colors segment i.
        int resId = typedArray.getResourceId(1, R.array.rank_colors);
        colors.addAll(AppUtils.intArrayToList(getResources().getIntArray(resId)));

        progressColor = typedArray.getColor(0, progressColor);

        // Both values are read first because the TypedArray must not be used after recycle.
        typedArray.recycle();

        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        trackPaint.setAntiAlias(true);
        trackPaint.setColor(progressColor);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * A non-positive level or rate keeps the previous values and skips the redraw.
     */
    public final void setProgressRate(int level, float rate) {
        if (rate <= 0F || level <= 0) {
            return;
        }
        this.level = level;
        this.progressRate = rate;
        invalidate();
    }
}
