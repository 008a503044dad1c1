/*
 * Image view that draws a progress ring over its image. onDraw sweeps a clockwise arc from twelve
 * o'clock in proportion to the value set through setProgress, and setProgress triggers the redraw.
 */
package com.milavia.video.mvp.main.recorder.shot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.brivotec.utils.DisplayUtils;

public class ProgressView extends ImageView {

  private Paint paint;
  private int strokeWidth;
  private int viewWidth;
  private int viewHeight;

  private float progress = 0;

  public ProgressView(Context context) {
    this(context, null);
  }

  public ProgressView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaint(context, attrs);
  }

  private void initPaint(Context context, AttributeSet attrs) {
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);

    paint.setColor(Color.parseColor("#FD5890"));
    paint.setStrokeCap(Paint.Cap.ROUND);
    // The stroke is 3 dp, converted to pixels for the current screen.
    strokeWidth = DisplayUtils.dpToPx(context, 3);
    paint.setStrokeWidth(strokeWidth);
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    viewWidth = getWidth();
    viewHeight = getHeight();

    float sweep = progress * 360;

    // The rectangle is inset by half the stroke so the line's outer edge stays inside the view.
    // The division is on integers, so a 9 px stroke insets 4 px.
    RectF rectF =
        new RectF(0 + strokeWidth / 2, 0 + strokeWidth / 2, viewWidth - strokeWidth / 2,
            viewHeight - strokeWidth / 2);

    // A progress of 0.25 gives a 90 degree sweep from the top to three o'clock.
    canvas.drawArc(rectF, -90, sweep, false, paint);
  }

  public void setProgress(float progress) {
    this.progress = progress;

    // Capped at 1, so the ring is at most a full circle; values below that are kept as given.
    if (this.progress >= 1f) {
      this.progress = 1f;
    }

    invalidate();
  }
}
