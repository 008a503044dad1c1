/*
 * Draws one bar segment for TaskProgressView.onDraw, which invokes it once per segment with an
 * index and an end ratio from 0 to 1. Each call draws two lines from x = radius, both with
 * DST_OVER. The first is a thinner line in the segment's color. The second is a full-height line
 * in progressColor that lands behind the first and shows as an outline.
 */
package com.video.live.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class SegmentDrawer extends Lambda<Unit> implements Function2<Integer, Float, Unit> {

    @Override
    public Unit invoke(Integer index, Float ratio) {
        int segmentIndex = index;
        float segmentRatio = ratio;
        float LIFT_OFF_OFFSET = radius;
        // The end sits radius before width × ratio and is clamped to at least radius. Example:
        // width 300, radius 10 and ratio 0.75 give 215; ratio 0.02 gives −4, which becomes 10, a
        // zero-length line.
        float stopX = width * segmentRatio - LIFT_OFF_OFFSET;
        Float candidate = stopX >= LIFT_OFF_OFFSET ? stopX : null;
        stopX = candidate == null ? LIFT_OFF_OFFSET : candidate.floatValue();
        progressView.progressPaint.setXfermode(progressView.dstOverXfermode);
        TaskProgressView view = progressView;
        float fullHeight = height;
        Context context = view.getContext();
        // 进度层比底色窄 strokeWidthDp（换算为像素）
        view.progressPaint.setStrokeWidth(fullHeight - ((int) ((progressView.strokeWidthDp * context.getResources().getDisplayMetrics().density) + 0.5f)));
        view = progressView;
        // Falls back to progressColor when colors has no entry at this index.
        Integer colorIntRes = CollectionsKt.getOrNull(view.colors, segmentIndex);
        view.progressPaint.setColor(colorIntRes != null ? colorIntRes.intValue() : progressView.progressColor);

        progressView.drawSegment(canvas, LIFT_OFF_OFFSET, LIFT_OFF_OFFSET, stopX, LIFT_OFF_OFFSET, progressView.progressPaint);

        // Stroke and color are reset for the outline pass. The xfermode stays DST_OVER, and onDraw
        // clears it before drawing the next background.
        progressView.progressPaint.setStrokeWidth(height);
        progressView.progressPaint.setColor(progressView.progressColor);
        progressView.drawSegment(canvas, LIFT_OFF_OFFSET, LIFT_OFF_OFFSET, stopX, LIFT_OFF_OFFSET, progressView.progressPaint);
        return Unit.INSTANCE;
    }

    public SegmentDrawer(float width, float radius, TaskProgressView progressView, float height, Canvas canvas) {
        super(2);
        this.width = width;
        this.radius = radius;
        this.progressView = progressView;
        this.height = height;
        this.canvas = canvas;
    }

    public final float width;
    public final float radius;
    public final TaskProgressView progressView;
    public final float height;
    public final Canvas canvas;
}
