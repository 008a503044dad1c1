/*
 * The record button. Touches are ignored until the recorder permissions are granted, and are then
 * routed by animateType. In tap mode a shot lasts while the finger is down; in progress mode each
 * press toggles recording. Both paths drive a ShotAnimation, report to the ShotListener and start
 * a one-second lockout when a shot ends. setAnimateType must run first because it creates the
 * animation.
 */
package com.milavia.video.mvp.main.recorder.shot;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.milavia.video.R;
import com.milavia.video.mvp.main.recorder.VideoRecorderActivity;
import com.milavia.video.mvp.main.recorder.shot.animation.RecordingShotState;
import com.milavia.video.mvp.main.recorder.shot.animation.ShortRecordingState;
import com.milavia.video.mvp.main.recorder.shot.animation.ShotAnimation;
import com.brivotec.permission.PermissionHelper;
import com.brivotec.utils.UiHelpers.Logger;

public class ShotView extends FrameLayout {

  public static final int ANIMATE_TYPE_PROGRESS = 0;
  public static final int ANIMATE_TYPE_TAP = 1;

  public ProgressView progressView;
  public ImageView progressImageView;
  public ImageView dotView;
  public ImageView borderView;
  /**
   * Main-looper handler that runs the progress loop and the delayed release handling.
   */
  private Handler handler;
  /**
   * lastShotTime marks when the last shot ended and is the start of the one-second touch lockout.
   */
  private long startTime, lastShotTime;
  private ShotAnimation animation;
  private ShotListener shotListener;
  int animateType = ANIMATE_TYPE_TAP;
  private ProgressRunnable progressRunnable;
  /**
   * Set by startShot() and cleared on stop; while it is set, dragging off the button reports the
   * shot end at once.
   */
  private boolean fromLongPress = false;
  private boolean hasPermission = false;
  /**
   * True between a shot's start and its reported end, so the end is not reported twice.
   */
  private boolean recording = false;

  /**
   * Redraws the ring every 30 ms from the time since startTime; at 15 s the progress is 0.5, which
   * is half a circle. At 30 s it marks itself finished and returns without rescheduling, which
   * ends the loop.
   */
  private class ProgressRunnable implements Runnable {

    private boolean finished = false;

    @Override public void run() {
      long now = System.currentTimeMillis() - startTime;
      if (now >= 30000 && !finished) {
        finished = true;
        return;
      }
      progressView.setProgress(now * 1.0f / 30000);
      handler.postDelayed(this, 30);
    }
  }

  public ShotView(Context context) {
    this(context, null);
  }

  public ShotView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ShotView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    handler = new Handler(Looper.getMainLooper());
    progressRunnable = new ProgressRunnable();

    initViews(context, attrs);
  }

  private void initViews(Context context, AttributeSet attrs) {
    LayoutInflater.from(context).inflate(R.layout.layout_shotting_view, this);
    if (attrs != null) {
      applyAttributes(context, attrs);
    }

    borderView = findViewById(R.id.shot_normal_border);
    dotView = findViewById(R.id.shot_normal_dot);
    progressImageView = findViewById(R.id.shot_image_progress);
    progressView = findViewById(R.id.shot_progress);
  }

  private boolean dispatchTouch(MotionEvent event) {
    // The FlashingTimeView constants share values with this class's constants. So 0 (progress
    // mode) goes to the toggle handler and 1 (tap mode) goes to the hold handler.
    if (animateType == FlashingTimeView.TYPE_TIMING) {
      return handleClickTouch(event);
    } else if (animateType == FlashingTimeView.TYPE_FLASHING) {
      return handleTapTouch(event);
    } else {
      return super.onTouchEvent(event);
    }
  }

  private void applyAttributes(Context context, AttributeSet attrs) {

  }

  private boolean handleTapTouch(MotionEvent event) {
    // Within one second of the last shot ending, touches get the default handling and cannot start
    // a new shot.
    if (System.currentTimeMillis() - lastShotTime < 1000) {
      return super.onTouchEvent(event);
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (animation != null) {
          animation.start(this);
        }
        if (shotListener != null) {
          shotListener.onShotStart();
        }
        recording = true;
        // Consuming DOWN keeps the rest of the gesture coming to this view.
        return true;
      case MotionEvent.ACTION_UP:
        // Captured at release, so a shot already ended by a drag outside is not ended twice. After
        // 200 ms the runnable hides the ring and starts the lockout.
        final boolean stillRecording = recording;
        handler.postDelayed(new Runnable() {
          @Override public void run() {
            progressView.setVisibility(View.INVISIBLE);
            if (stillRecording) {
              animation.stop(ShotView.this);
              if (shotListener != null) {
                shotListener.onShotEnd();
              }
            }
            recording = false;
            lastShotTime = System.currentTimeMillis();
          }
        }, 200);
        break;
      case MotionEvent.ACTION_MOVE:
        Rect outRect = new Rect();
        borderView.getLocalVisibleRect(outRect);
        // Dragging outside the border's visible area ends the shot early, but only when a listener
        // is set. After startShot() the listener is told. Otherwise only the animation stops and
        // the release still reports the end.
        if (!outRect.contains((int) event.getX(), (int) event.getY())) {
          if (shotListener != null) {
            Logger.log("ShotView", "超出区域，自动停止录像");
            if (fromLongPress) {
              shotListener.onShotEnd();
              // The end is reported here, so the release does not report it again.
              recording = false;
            } else {
              animation.stop(this);
            }
            fromLongPress = false;
          }
        }
        break;
    }
    return super.onTouchEvent(event);
  }

  /**
   * Each DOWN toggles the shot: the first starts it, the next hides the ring, stops the shot and
   * starts the lockout.
   */
  private boolean handleClickTouch(MotionEvent event) {
    if (System.currentTimeMillis() - lastShotTime < 1000) {
      return super.onTouchEvent(event);
    }
    if (event.getAction() == MotionEvent.ACTION_DOWN) {

      if (!recording) {
        if (animation != null) {
          animation.start(this);
        }
        if (shotListener != null) {
          shotListener.onShotStart();
        }
        recording = true;
      } else {
        progressView.setVisibility(View.INVISIBLE);
        animation.stop(this);
        if (shotListener != null) {
          shotListener.onShotEnd();
        }
        recording = false;
        lastShotTime = System.currentTimeMillis();
      }

      return true;
    }

    return super.onTouchEvent(event);
  }

  /**
   * Ends a shot from outside, and the animation must exist by now. Unlike an end made by touch, it
   * neither calls the listener nor starts the lockout.
   */
  public void stopShot() {
    recording = false;
    if (animateType == ANIMATE_TYPE_PROGRESS) {
      progressView.setProgress(0);
      if (progressRunnable != null) {
        handler.removeCallbacks(progressRunnable);
      }
    }
    animation.stop(this);
    fromLongPress = false;
  }

  public void startShot(long startTime) {
    if (animateType == ANIMATE_TYPE_PROGRESS) {
      // A value of 0 means start now; otherwise the caller's start time drives the ring.
      this.startTime = 0 == startTime ? System.currentTimeMillis() : startTime;
      if (progressRunnable != null) {
        // Removing any pending run first keeps a single progress loop going.
        handler.removeCallbacks(progressRunnable);
      }
      progressView.setVisibility(View.VISIBLE);
      handler.post(progressRunnable);
    }
    fromLongPress = true;
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    // Permission is checked on every touch until it is granted, then remembered; setHasPermission
    // can also set it directly.
    if (!hasPermission) {
      hasPermission = PermissionHelper.getInstance().hasAllPermissions(getContext(),
          VideoRecorderActivity.permissions);
      if (hasPermission) {
        return dispatchTouch(event);
      } else {
        return super.onTouchEvent(event);
      }
    } else {
      return dispatchTouch(event);
    }
  }

  public void setAnimateType(int animateType) {
    this.animateType = animateType;
    // Tap mode hides the ring and uses RecordingShotState; any other value shows the ring and uses
    // ShortRecordingState.
    if (this.animateType == ANIMATE_TYPE_TAP) {
      progressView.setVisibility(GONE);
      animation = new RecordingShotState();
    } else {
      progressView.setVisibility(VISIBLE);
      animation = new ShortRecordingState();
    }
  }

  public void setHasPermission(boolean hasPermission) {
    this.hasPermission = hasPermission;
  }

  public void setShotListener(ShotListener shotListener) {
    this.shotListener = shotListener;
  }
}
