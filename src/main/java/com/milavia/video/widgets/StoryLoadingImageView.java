/*
 * A circular image view that paints its drawable as a shader-filled circle, with a ring around it
 * whose look depends on a Status. LOADING draws animated gradient dashes, UNCLICKED a full
 * gradient ring and CLICKED a light gray ring; NONE draws no ring. Two animators drive the loading
 * look: one rotates the canvas, the other sweeps arcWidth from 0 to 360 and back. A third animator
 * scales the whole drawing to 0.9 on press and back to 1.0 on release. Paints and bounds are built
 * lazily in onDraw and cleared whenever the size, the colors or the drawable change.
 */
package com.milavia.video.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.milavia.video.R;
import com.brivotec.utils.UiHelpers.Logger;
import com.brivotec.ui.widgets.CircleImageView;

public class StoryLoadingImageView extends CircleImageView {
    private static String TAG = "StoryLoadingImageView";
    private static SparseArray<Status> statusByCode = new SparseArray<>(4);
    private Status status = Status.NONE;
    /**
     * Sweep angle in degrees, written by circleAnimator in the range 0 to 360.
     */
    private float arcWidth;
    /**
     * Canvas rotation in degrees, written by rotateAnimator from 0 to 360 each cycle.
     */
    private float rotateAngle;
    private int circleDuration;
    private int rotateDuration;
    private int startColor;
    private int endColor;
    private Paint trackPaint;
    private Paint bitmapPaint;
    /**
     * Uniform scale applied around the center in onDraw. It is 1.0 at rest and animates toward 0.9
     * while pressed.
     */
    private float scale;
    /**
     * Both rects are computed once from the current size and reset to null by onSizeChanged.
     */
    private RectF bitmapBounds;
    private RectF arcBounds;
    private ValueAnimator circleAnimator;
    private ValueAnimator rotateAnimator;
    private ValueAnimator scaleAnimator;

    {
        // Defaults in effect before attributes are read. parseAttributes compares the parsed
        // durations against these to decide whether to call the duration setters.
        startColor = Color.parseColor("#FFD500");
        endColor = Color.parseColor("#FF2A95");
        circleDuration = 2000;
        rotateDuration = 7000;
        scale = 1.0f;
    }

    public StoryLoadingImageView(Context context) {
        super(context);
        init(context, null);
    }

    public StoryLoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * One animator serves both press and release. Each start resets its range from the current
     * scale, so a release in mid-press animates from wherever the scale has reached.
     */
    private void initScaleAnimator() {
        scaleAnimator = new ValueAnimator();
        scaleAnimator.setInterpolator(new DecelerateInterpolator());
        scaleAnimator.setDuration(200);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scale = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            parseAttributes(context, attrs);
        }
        // rotateAnimator passes through keyframes 0, 180 and 360, and startAnimators later gives
        // it a linear interpolator for a steady turn. Attributes are parsed before these animators
        // exist, so a LOADING status from XML is started by the check below.
        rotateAnimator = ValueAnimator.ofFloat(0.0f, 180.0F, 360.0F);
        circleAnimator = ValueAnimator.ofFloat(0.0f, 360.0F);
        initScaleAnimator();
        if (status == Status.LOADING) {
            startAnimators();
        }
    }

    private void drawBitmapCircle(Canvas canvas) {
        canvas.drawOval(bitmapBounds, bitmapPaint);
    }

    private void drawLoading(Canvas canvas, Paint arcPaint) {
        if (getStatus() == Status.NONE) return;
        // The canvas is turned by the animated angle plus a fixed 12 degrees, so every arc below
        // is drawn in that rotated frame.
        canvas.rotate(rotateAngle, getCenterX(), getCenterY());
        canvas.rotate(12, getCenterX(), getCenterY());
        Logger.log(TAG, "circleWidth:" + arcWidth);
        // Draws up to five short arcs stepping back from arcWidth: arc i starts at arcWidth - 12i
        // and sweeps i + 8 degrees. It stops once 12i exceeds arcWidth. For arcWidth 30 this gives
        // arcs at 30 (8°), 18 (9°) and 6 (10°), then i=3 breaks because 36 > 30.
        for (int i = 0; i <= 4; i++) {
            float startAngle = i * 12;
            if (startAngle > arcWidth) {
                break;
            }
            canvas.drawArc(arcBounds, arcWidth - startAngle, i + 8, false, arcPaint);
        }
        // Once the sweep passes 48 degrees, a solid arc fills from 0 up to 48 degrees short of
        // arcWidth. For example, arcWidth 180 gives a 132-degree arc.
        if (arcWidth > 36 + 12) {
            canvas.drawArc(arcBounds, 0, arcWidth - 36 - 12, false, arcPaint);
        }
        // Tail dashes shrink as the sweep grows, starting at 8 degrees wide when arcWidth is 0.
        // For arcWidth 180 the width starts at 4, and dashes are drawn at 348, 336 and so on, each
        // 0.2 degrees thinner. Drawing stops when the width runs out or the start angle reaches
        // 12.
        float width = (360 - arcWidth) * 8 / 360;
        Logger.log(TAG, "width:" + width);
        float startAngle = 360;
        while (width > 0) {
            if (startAngle <= 12) {
                break;
            }
            width -= 0.2F;
            startAngle -= 12;
            canvas.drawArc(arcBounds, startAngle, width, false, arcPaint);
        }
    }

    /**
     * Paints are rebuilt only when null. The setters and onSizeChanged null them so that the next
     * draw picks up new colors, a new drawable or a new size.
     */
    private void ensurePaints() {
        if (bitmapPaint == null) {
            bitmapPaint = getBitmapPaint();
        }
        if (trackPaint == null) {
            trackPaint = getTrackPaint();
        }
    }

    /**
     * Attributes are read by fixed index: 0 circle duration, 1 end color, 2 rotate duration, 3
     * start color and 4 status with default 3. Reordering the styleable's attributes changes what
     * each read returns.
     */
    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StoryLoadingImageViewAttr);
        int localStartColor = typedArray.getColor(3, startColor);
        int localEndColor = typedArray.getColor(1, endColor);
        int localCircleDuration = typedArray.getInt(0, circleDuration);
        int localRotateDuration = typedArray.getInt(2, rotateDuration);
        int statusCode = typedArray.getInt(4, 3);

        Logger.log(TAG, "parseAttrs start_color: " + localStartColor);
        Logger.log(TAG, "parseAttrs end_color: " + localEndColor);
        Logger.log(TAG, "parseAttrs rotate_duration: " + localRotateDuration);
        Logger.log(TAG, "parseAttrs circle_duration: " + localCircleDuration);
        Logger.log(TAG, "parseAttrs status: " + statusCode);

        typedArray.recycle();
        // At this point both animators are still null, so the duration setters only store the
        // value.
        if (localCircleDuration != circleDuration) {
            setCircleDuration(localCircleDuration);
        }

        if (localRotateDuration != rotateDuration) {
            setRotateDuration(localRotateDuration);
        }

        setStartColor(localStartColor);
        setEndColor(localEndColor);
        // For LOADING this starts nothing yet; init starts the animators once they exist.
        setStatus(statusByCode.get(statusCode));
    }

    /**
     * Allocates a new light-gray stroke paint on every draw and strokes the same ring rect used
     * for the gradient.
     */
    private void drawGrayRing(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.LTGRAY);
        paint.setAntiAlias(true);
        setPaintStroke(paint);
        drawOvalOnRect(canvas, paint);
    }

    /**
     * For NONE this returns without drawing. Left and top both come from the width, which matches
     * the height because onMeasure makes the view square. A 200 px view gives (20,20,180,180).
     */
    private void drawOvalOnRect(Canvas canvas, Paint trackPaint) {
        if (getStatus() == Status.NONE) return;
        RectF rext = new RectF(getWidth() * 0.100000024F, getWidth() * 0.100000024F, getWidth() * 0.90f, getHeight() * 0.90f);
        canvas.drawOval(rext, trackPaint);
    }

    /**
     * For a 200 px square, bitmapBounds is about (30.4,30.4,169.6,169.6) and arcBounds is
     * (20,20,180,180). The 7 px ring stroke, centered on radius 80, therefore clears the image
     * circle.
     */
    private void initRects() {
        if (bitmapBounds == null) {
            bitmapBounds = new RectF(getWidth() * 0.15200001F, getWidth() * 0.15200001F, getWidth() * 0.848f, getHeight() * 0.848f);
        }

        if (arcBounds == null) {
            arcBounds = new RectF(getWidth() * 0.100000024F, getWidth() * 0.100000024F, getWidth() * 0.90f, getHeight() * 0.90f);
        }
    }

    private void drawClearRing(Canvas canvas) {
        Paint bgLoadingPaint;
        bgLoadingPaint = new Paint();
        bgLoadingPaint.setColor(Color.TRANSPARENT);
        bgLoadingPaint.setAntiAlias(true);
        setPaintStroke(bgLoadingPaint);
        drawOvalOnRect(canvas, bgLoadingPaint);
    }

    /**
     * The integer division happens before widening to float, so an odd width of 201 gives a center
     * of 100.0 rather than 100.5.
     */
    private float getCenterX() {
        return getWidth() / 2;
    }

    private float getCenterY() {
        return getHeight() / 2;
    }

    /**
     * Cancels the animators and re-registers their listeners, so repeated LOADING calls do not
     * stack listeners. circleAnimator reverses every cycle with deceleration, sweeping arcWidth
     * from 0 to 360 and back. rotateAnimator restarts its 0 to 360 turn linearly every
     * rotateDuration milliseconds.
     */
    private void startAnimators() {
        if (rotateAnimator == null || circleAnimator == null) return;
        rotateAnimator.cancel();
        circleAnimator.cancel();
        rotateAnimator.removeAllUpdateListeners();
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotateAngle = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(rotateDuration);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);

        circleAnimator.setInterpolator(new DecelerateInterpolator());
        circleAnimator.setDuration(circleDuration);
        circleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        circleAnimator.setRepeatMode(ValueAnimator.REVERSE);
        circleAnimator.removeAllUpdateListeners();
        circleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                arcWidth = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        startRotation();
    }

    /**
     * Animates from the current scale to 0.9 over 200 ms.
     */
    private void startScaleUp() {
        if (scaleAnimator != null) {
            scaleAnimator.setFloatValues(scale, 0.9f);
            scaleAnimator.start();
        }
    }

    /**
     * Scales the bitmap's shorter side to 69% of the view width, then centers it. For a 200 px
     * view and a 400x300 bitmap, scale = 200/300*0.69 = 0.46, giving a 184x138 image with dx = 8
     * and dy = 31. With no drawable, a plain Paint is returned and the oval is filled with its
     * default color.
     */
    private Paint getBitmapPaint() {
        Paint bitmapPaint = new Paint();
        Drawable drawable = getDrawable();
        Matrix shaderMatrix = new Matrix();
        if (drawable == null) return bitmapPaint;
        bitmapPaint.setAntiAlias(true);
        Bitmap bitmap = toBitmap(drawable);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        int key = Math.min(bitmap.getWidth(), bitmap.getHeight());
        float scale = 1.0f * getWidth() / key * 0.69F;
        shaderMatrix.setScale(scale, scale);
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        float dx = -(imageWidth * scale - getWidth()) / 2;
        float dy = -(imageHeight * scale - getHeight()) / 2;
        shaderMatrix.postTranslate(dx, dy);
        bitmapShader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(bitmapShader);
        return bitmapPaint;
    }

    /**
     * The gradient runs from (0,0) to (width*0.9*312/360, height*0.035), which is (156,7) for a
     * 200 px view; colors clamp beyond that point. Round caps give the loading dashes rounded
     * ends.
     */
    private Paint getTrackPaint() {
        Paint pathPaint = new Paint();
        LinearGradient linearGradient = new LinearGradient(0, 0, (getWidth() * 0.90F) * 312 / 360, getHeight() * 0.035F, startColor, endColor, Shader.TileMode.CLAMP);
        pathPaint.setShader(linearGradient);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setAntiAlias(true);
        setPaintStroke(pathPaint);
        return pathPaint;
    }

    /**
     * Returns the scale from wherever it is to 1.0.
     */
    private void startScaleDown() {
        scaleAnimator.setFloatValues(scale, 1.0f);
        scaleAnimator.start();
    }

    private void startRotation() {
        if (rotateAnimator != null) {
            rotateAnimator.start();
        }
        if (circleAnimator != null) {
            circleAnimator.start();
        }
    }

    /**
     * Called when the view stops being visible. It uses end(), while detaching and status changes
     * use cancel().
     */
    private void stopAnimators() {
        rotateAnimator.end();
        circleAnimator.end();
    }

    /**
     * The stroke width is 3.5% of the height, for example 7 px on a 200 px view.
     */
    private void setPaintStroke(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getHeight() * 0.035F);
    }

    /**
     * Sets the duration in milliseconds of one sweep direction of arcWidth, and returns this for
     * chaining.
     */
    public StoryLoadingImageView setCircleDuration(int duration) {
        this.circleDuration = duration;
        // may be called while parsing attributes, before the animator exists
        if (circleAnimator != null) {
            circleAnimator.setDuration(this.circleDuration);
        }
        return this;
    }

    public StoryLoadingImageView setRotateDuration(int duration) {
        this.rotateDuration = duration;
        if (rotateAnimator != null) {
            rotateAnimator.setDuration(this.rotateDuration);
        }
        return this;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only cancels the animators. A later visibility change or LOADING status starts them
        // again.
        if (rotateAnimator != null) rotateAnimator.cancel();
        if (circleAnimator != null) circleAnimator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Paints and rects are built from the current size first. The scale is applied before any
        // drawing, so both the image and the ring shrink on press. The status ring is then drawn
        // over the image circle.
        ensurePaints();
        initRects();
        canvas.scale(scale, scale, getCenterX(), getCenterY());
        drawBitmapCircle(canvas);
        switch (status) {
            case LOADING:
                drawLoading(canvas, trackPaint);
                break;
            case UNCLICKED:
                drawOvalOnRect(canvas, trackPaint);
                break;
            case NONE:
                drawClearRing(canvas);
                break;
            case CLICKED:
                drawGrayRing(canvas);
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        Logger.log(TAG, String.format("onMeasure widthMeasureSpec: %s -- %s", widthMode, widthSize));
        Logger.log(TAG, String.format("onMeasure heightMeasureSpec: %s -- %s", heightMode, heightSize));

        // Unless both specs are EXACTLY, the width becomes the smaller of the two sizes and the
        // height is fixed at 300. The view is then made square at the minimum, so AT_MOST 400x500
        // measures as 300x300.
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
            widthSize = widthSize <= heightSize ? widthSize : heightSize;
            heightSize = 300;
        }
        int key = Math.min(widthSize, heightSize);
        this.setMeasuredDimension(key, key);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Logger.log(TAG, "onSizeChanged");
        // All four cached objects are proportional to the view size, so they are dropped here and
        // rebuilt on the next draw.
        bitmapBounds = null;
        arcBounds = null;
        bitmapPaint = null;
        trackPaint = null;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = false;
        Logger.log(TAG, "onTouchEvent: " + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down event is always reported as consumed, so the matching up or cancel
                // arrives and shrinks the view back. The super call still handles clicks.
                startScaleUp();
                consumed = true;
                break;
            case MotionEvent.ACTION_UP:
                startScaleDown();
                break;
            case MotionEvent.ACTION_CANCEL:
                startScaleDown();
                break;
        }
        return super.onTouchEvent(event) || consumed;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        Logger.log(TAG, "onVisibilityChanged");
        // Starts both ring animators whenever the view becomes visible and ends them otherwise,
        // whatever the status.
        if (visibility == VISIBLE) {
            startRotation();
        } else {
            stopAnimators();
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        // Nulling trackPaint makes the next onDraw rebuild the gradient. No redraw is requested
        // here.
        this.trackPaint = null;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        Logger.log(TAG, "setImageDrawable");
        // Dropping bitmapPaint makes the shader be rebuilt from the new drawable on the next draw.
        this.bitmapPaint = null;
        super.setImageDrawable(drawable);
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        this.trackPaint = null;
    }

    public void setStatus(Status status) {
        this.status = status;
        // LOADING restarts the animators, which also re-registers their listeners. The other
        // statuses cancel the animators and request a redraw, and the last rotateAngle and
        // arcWidth values stay stored.
        switch (this.status) {
            case LOADING:
                startAnimators();
                break;
            case UNCLICKED:
            case NONE:
            case CLICKED:
                if (rotateAnimator != null) rotateAnimator.cancel();
                if (circleAnimator != null) circleAnimator.cancel();
                invalidate();
                break;
        }
    }

    static {
        // These codes match attribute index 4, read with default 3, so a view without that
        // attribute starts as NONE.
        statusByCode.put(0, Status.LOADING);
        statusByCode.put(1, Status.CLICKED);
        statusByCode.put(2, Status.UNCLICKED);
        statusByCode.put(3, Status.NONE);
    }

    public enum Status {
        LOADING, CLICKED, UNCLICKED, NONE
    }
}
