/*
 * Draws a vertical capsule filled with a top-to-bottom gradient of the configured colors and lets
 * the user pick a color by touching it. onSizeChanged computes the geometry and shader and resets
 * the selection. On any pass where needsCache is set, onDraw captures the drawing cache without
 * drawing the marker line. onTouchEvent clamps the touch to the bar, reads the cached pixel at the
 * center column at that height and reports it to the listener.
 */
package com.syvano.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syvano.compose.R;

public class VerticalSlideColorPicker extends View {

    private RectF bounds;
    private Path path;

    private Paint fillPaint;
    private Paint strokePaint;

    private Bitmap drawingCache;
    /**
     * Set whenever the gradient changes, so the next draw recaptures drawingCache before any
     * marker line is painted.
     */
    private boolean needsCache = true;

    private float radius;
    /**
     * Vertical position of the marker line, kept between bounds.top and bounds.bottom.
     */
    private float currentY;
    private int centerX;
    private int viewWidth;
    private int viewHeight;
    private int borderColor;
    private float borderWidth;
    private int[] colors;

    private OnColorChangeListener colorChangeListener;

    public VerticalSlideColorPicker(Context context) {
        super(context);
        readAttributes(context, null, 0, 0);
        initPaints();
    }

    public VerticalSlideColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.VerticalSlideColorPicker,
                0, 0);
        try {
            borderColor = a.getColor(R.styleable.VerticalSlideColorPicker_borderColor, 0xFFFFFFFF);
            borderWidth = a.getDimension(R.styleable.VerticalSlideColorPicker_borderWidth, 10);
            // Without a colors attribute, the gradient uses the default_colors array resource.
            int colorId = a.getResourceId(R.styleable.VerticalSlideColorPicker_colors, R.array.default_colors);
            colors = a.getResources().getIntArray(colorId);
        } finally {
            a.recycle();
        }
        initPaints();
    }

    public VerticalSlideColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
        initPaints();
    }

    public VerticalSlideColorPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.VerticalSlideColorPicker,
                defStyleAttr, defStyleRes);
        try {
            borderColor = a.getColor(R.styleable.VerticalSlideColorPicker_borderColor, 0xFFFFFFFF);
            // getDimension returns pixels, so the fallback border width is 10 pixels, not 10 dp.
            borderWidth = a.getDimension(R.styleable.VerticalSlideColorPicker_borderWidth, 10);
            int colorId = a.getResourceId(R.styleable.VerticalSlideColorPicker_colors, R.array.default_colors);
            colors = a.getResources().getIntArray(colorId);
        } finally {
            a.recycle();
        }
    }

    private void initPaints() {
        setWillNotDraw(false);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        path = new Path();

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        // The outline and the marker line both use this paint, so the border color and width apply
        // to both.
        strokePaint.setColor(borderColor);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(borderWidth);

        setDrawingCacheEnabled(true);
    }

    public void resetPosition() {
        // Places the marker at the top of the bar and reports Color.TRANSPARENT instead of a
        // sampled color.
        this.currentY = borderWidth + radius;

        if (colorChangeListener != null) {
            colorChangeListener.onColorChanged(Color.TRANSPARENT);
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // The end circles are centered on bounds.top and bounds.bottom with the bar's half-width
        // as radius, so they round off both ends of the rectangle.
        path.addCircle(centerX, borderWidth + radius, radius, Path.Direction.CW);
        path.addRect(bounds, Path.Direction.CW);
        path.addCircle(centerX, viewHeight - (borderWidth + radius), radius, Path.Direction.CW);
        // The stroke is painted first so the fill covers its inner half, leaving the border
        // visible only outside the shape.
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, fillPaint);

        // the first pass only fills the drawing cache that touches read their color from
        if (needsCache) {
            drawingCache = getDrawingCache();
            needsCache = false;
            invalidate();
        } else {
            canvas.drawLine(bounds.left, currentY, bounds.right, currentY, strokePaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
        centerX = viewWidth / 2;
        // With w=100, h=600 and borderWidth 10: centerX is 50, radius 40, and bounds run from
        // (10,50) to (90,550). Integer division means an odd width such as 101 still gives centerX
        // 50.
        radius = (viewWidth / 2) - borderWidth;

        float top = borderWidth + radius;
        float bottom = viewHeight - (borderWidth + radius);
        float left = centerX - radius;
        float right = centerX + radius;

        bounds = new RectF(left, top, right, bottom);
        Shader shader = new LinearGradient(0, bounds.top, 0, bounds.bottom, colors, null, Shader.TileMode.CLAMP);
        fillPaint.setShader(shader);

        // Every size change moves the marker back to the top and reports transparent.
        resetPosition();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float y = event.getY();
        currentY = Math.min(y, bounds.bottom);
        currentY = Math.max(bounds.top, currentY);

        // The cache was captured on a pass that drew no marker line, so sampling it at centerX
        // reads the gradient itself.
        int touchColor = drawingCache.getPixel(viewWidth / 2, (int) currentY);
        if (colorChangeListener != null) {
            colorChangeListener.onColorChanged(touchColor);
        }

        invalidate();
        // Returning true consumes the down event, so later move events of the same gesture keep
        // arriving here.
        return true;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        strokePaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(float width) {
        this.borderWidth = width;
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        if (bounds != null) {
            fillPaint.setShader(new LinearGradient(0, bounds.top, 0, bounds.bottom, colors, null, Shader.TileMode.CLAMP));
        }
        // The shader is rebuilt here only when bounds exist; before the first layout,
        // onSizeChanged builds it from these colors.
        needsCache = true;
        invalidate();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.colorChangeListener = listener;
    }

    public interface OnColorChangeListener {
        void onColorChanged(int color);
    }
}
