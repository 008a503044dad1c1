/*
 * Text view that paints a rounded-rectangle gradient over its text and slides that gradient across
 * the view a set number of times. The constructor reads the colors, sweep count, corner radii and
 * optional fixed size from XML attributes. The first onMeasure builds the gradient and the rounded
 * path once. onDraw then shifts the gradient on each frame and schedules the next frame until the
 * sweep count reaches zero.
 */
package com.brivotec.family.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.core.family.AttrIds;

public class ShimmerBgTextView extends AppCompatTextView {
    public Paint paint;
    public Path path;
    public LinearGradient gradient;
    /**
     * Start, middle and end colors, passed to the gradient in that order.
     */
    public int[] colors;
    /**
     * Remaining sweeps. The attribute defaults to 0, which disables the animation entirely.
     */
    public int times;
    public Matrix matrix;
    /**
     * Current horizontal shift of the gradient in pixels, advanced by onDraw.
     */
    public float offset = 0;

    /**
     * Attribute values of 0 or less are replaced by the measured size in onMeasure.
     */
    public float viewHeight, viewWidth;
    public float radiusLeftTop, radiusRightTop, radiusLeftBottom, radiusRightBottom;

    public ShimmerBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        matrix = new Matrix();
        path = new Path();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.ShimmerBgTextView);
        int middle = typedArray.getColor(AttrIds.ShimmerBgTextView_shimmer_color_middle, Color.parseColor("#00ffffff"));
        int start = typedArray.getColor(AttrIds.ShimmerBgTextView_shimmer_color_start, Color.parseColor("#66ffffff"));
        int end = typedArray.getColor(AttrIds.ShimmerBgTextView_shimmer_color_end, Color.parseColor("#00ffffff"));
        colors = new int[]{start, middle, end};
        times = typedArray.getInteger(AttrIds.ShimmerBgTextView_shimmer_times, 0);

        radiusLeftTop = typedArray.getDimension(AttrIds.ShimmerBgTextView_shimmer_radius_left_top, 0);
        radiusLeftBottom = typedArray.getDimension(AttrIds.ShimmerBgTextView_shimmer_radius_left_bottom, 0);
        radiusRightTop = typedArray.getDimension(AttrIds.ShimmerBgTextView_shimmer_radius_right_top, 0);
        radiusRightBottom = typedArray.getDimension(AttrIds.ShimmerBgTextView_shimmer_radius_right_bottom, 0);

        viewWidth = typedArray.getDimension(AttrIds.ShimmerBgTextView_shimmer_view_width, 0);
        viewHeight = typedArray.getDimension(AttrIds.ShimmerBgTextView_shimmer_view_height, 0);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (times > 0 && matrix != null) {
            // Each frame moves the gradient by a tenth of the width. With a width of 200, starting
            // from 0, the offset passes 400 on the 21st frame, which ends that sweep. Later sweeps
            // restart at -200 and take 31 frames, about 3.1 seconds at 100 ms per frame.
            offset += viewWidth / 10;
            if (offset > viewWidth * 2) {
                times--;
                offset = -viewWidth;
            }
            // In right-to-left layouts the shift is negated, so the shimmer moves in the reading
            // direction.
            if (getLayoutDirection() == LAYOUT_DIRECTION_LTR) {
                matrix.setTranslate(offset, 0);
            } else {
                matrix.setTranslate(-offset, 0);
            }
            gradient.setLocalMatrix(matrix);
            paint.setShader(gradient);
            // The path is drawn after super.onDraw, so the shimmer covers the text rather than
            // sitting under it.
            canvas.drawPath(path, paint);
            // Schedules the next frame only while sweeps remain, so the animation stops on its own
            // when times reaches 0.
            postInvalidateDelayed(100);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (viewHeight <= 0) {
            viewHeight = getMeasuredHeight();
        }
        if (viewWidth <= 0) {
            viewWidth = getMeasuredWidth();
        }
        // The gradient and path are built only on the first measure, so a later size change keeps
        // the first size. The gradient spans half the width and clamps its end colors beyond that.
        if (gradient == null) {
            gradient = new LinearGradient(0, 0, viewWidth / 2, 0, colors, null, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
            RectF rectF = new RectF(0, 0, viewWidth, viewHeight);
            float[] radiusArray;
            // Radii are given as x/y pairs clockwise from the top-left. For right-to-left layouts
            // the left and right corners are swapped so the attributes follow start and end sides.
            if (getLayoutDirection() == LAYOUT_DIRECTION_LTR) {
                radiusArray = new float[]{radiusLeftTop, radiusLeftTop, radiusRightTop, radiusRightTop, radiusRightBottom, radiusRightBottom, radiusLeftBottom, radiusLeftBottom};
            } else {
                radiusArray = new float[]{radiusRightTop, radiusRightTop, radiusLeftTop, radiusLeftTop, radiusLeftBottom, radiusLeftBottom, radiusRightBottom, radiusRightBottom};
            }
            path.addRoundRect(rectF, radiusArray, Path.Direction.CW);
        }
    }
}
