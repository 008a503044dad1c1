/*
 * Turns a press-and-hold on a view into repeated clicks. The click listener fires at once on touch
 * down, again after initialDelay, then every repeatInterval until the finger lifts or the gesture
 * is cancelled. With initialDelay 500 and repeatInterval 100, the clicks land at about 0, 500, 600
 * and 700 ms, and so on. Pending repeats are posted with the pressed view as their token, so a
 * release removes them all in one call.
 */
package app.ui.listener;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class RepeatTouchListener implements View.OnTouchListener  {

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this listener,
     * which should be the thread that receives the touches.
     */
    public final Handler handler = new Handler();
    public final View.OnClickListener clickListener;
    public final long initialDelay;
    public final long repeatInterval;
    public final Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            final View pressedView = RepeatTouchListener.this.pressedView;
            if (pressedView != null) {
                handler.removeCallbacksAndMessages(pressedView);
                // Removes any other queued repeat for this view before rescheduling itself, so
                // only one repeat is pending at a time.
                handler.postAtTime(this, pressedView, SystemClock.uptimeMillis() + repeatInterval);
                clickListener.onClick(RepeatTouchListener.this.pressedView);
            }
        }
    };
    public View pressedView;

    /**
     * Constructor.
     *
     * @param initialDelay initial delay in millis.
     * @param repeatInterval repeating interval in millis.
     * @param clickListener the on click listener.
     * @throws IllegalArgumentException in case initialDelay or repeatInterval is less than 0.
     */
    public RepeatTouchListener(long initialDelay, long repeatInterval, View.OnClickListener clickListener) {
        if (initialDelay < 0 || repeatInterval < 0) {
            throw new IllegalArgumentException("negative interval");
        }
        this.initialDelay = initialDelay;
        this.repeatInterval = repeatInterval;
        this.clickListener = clickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handler.removeCallbacks(repeatRunnable);
                handler.postAtTime(repeatRunnable, view,
                        SystemClock.uptimeMillis() + initialDelay);
                pressedView = view;
                pressedView.setPressed(true);
                clickListener.onClick(view);
                // Returning true claims the gesture, so the later up and cancel events are
                // delivered to this listener.
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                handler.removeCallbacksAndMessages(pressedView);
                pressedView.setPressed(false);
                pressedView = null;
                return true;

            default:
                break;
        }

        return false;
    }
}
