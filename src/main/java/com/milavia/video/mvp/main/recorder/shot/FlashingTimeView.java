/*
 * Shows an elapsed-recording counter beside a pulsing red dot, but only in TYPE_TIMING mode. With
 * the default TYPE_FLASHING, start() and reset() just hide the view. start() records the start
 * time, posts a self-repeating tick on the view's handler and starts the dot's alpha pulse.
 * reset() removes the tick, stops the pulse, restores the text and hides the view again.
 */
package com.milavia.video.mvp.main.recorder.shot;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavia.video.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FlashingTimeView extends LinearLayout {

  public static final int TYPE_TIMING = 0;
  public static final int TYPE_FLASHING = 1;
  private long startTime;
  private TextView timeText;
  private ImageView redDot;

  private int animateType = TYPE_FLASHING;

  public FlashingTimeView(Context context) {
    this(context, null);
  }

  public FlashingTimeView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FlashingTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context, attrs);
  }

  private void initViews(Context context, AttributeSet attrs) {
    LayoutInflater.from(context).inflate(R.layout.text_time_display, this);
    timeText = findViewById(R.id.shot_time);
    redDot = findViewById(R.id.time_red_dot);
  }

  private Runnable tickRunnable = new Runnable() {
    @Override
    public void run() {
      // Elapsed seconds are rounded and printed with at least two digits: 5600 ms becomes 6 and
      // shows as "06 s", while 125 s shows as "125 s". US symbols keep the digits the same
      // whatever the device locale is.
      float now = (System.currentTimeMillis() - startTime) * 1.0f / 1000;
      now = Math.round(now);
      DecimalFormat format = new DecimalFormat("00 s", new DecimalFormatSymbols(Locale.US));
      timeText.setText(String.valueOf(format.format(now)));
      // Re-posts itself just under a second later, so the loop keeps running until reset() removes
      // it.
      postDelayed(tickRunnable, 999);
    }
  };

  private boolean isTimerEnabled() {
    return animateType == TYPE_TIMING;
  }

  public void reset() {
    if (!isTimerEnabled()) {
      setVisibility(GONE);
      return;
    }
    // getHandler() returns null while the view is detached, hence the check.
    Handler handler = getHandler();
    if (handler != null) {
      handler.removeCallbacks(tickRunnable);
    }
    redDot.clearAnimation();
    redDot.setAlpha(1f);
    timeText.setText("00 s");
    setVisibility(GONE);
  }

  public void start(long startTime) {
    if (!isTimerEnabled()) {
      setVisibility(GONE);
      return;
    }
    setVisibility(VISIBLE);
    this.startTime = startTime;
    post(tickRunnable);
    // The dot fades between full and 20% opacity, taking 800 ms each way and reversing forever.
    AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
    animation.setDuration(800);
    animation.setRepeatCount(Animation.INFINITE);
    animation.setRepeatMode(Animation.REVERSE);
    redDot.setAnimation(animation);
    animation.start();
  }

  public void setAnimateType(int type) {
    this.animateType = type;
  }
}
