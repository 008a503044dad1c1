/*
 * Detects horizontal swipes over a frame layout and reports them through a SwipeCallback when the
 * finger lifts. onInterceptTouchEvent claims each gesture at ACTION_DOWN and records where it
 * started. onTouchEvent then watches ACTION_MOVE for a mostly horizontal drag past the system
 * touch slop and sets a direction flag, and ACTION_UP fires the matching callback. The two methods
 * share the flags and start coordinates, and every new ACTION_DOWN resets them.
 */
package com.milavia.video.mvp.detail.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeFrameLayout extends FrameLayout {
    private boolean swipedLeft = false;
    private boolean swipedRight = false;
    private int downX;
    private int downY;
    /**
     * Scaled touch slop in pixels: a move must exceed it horizontally and stay under it vertically
     * to count as a swipe.
     */
    private int touchSlop;
    private int initialX;
    private SwipeCallback swipeListener;

    public SwipeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public SwipeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop(context);
    }


    private void initTouchSlop(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getAction();
        // Returning true on ACTION_DOWN makes the framework send the rest of the gesture to this
        // layout's onTouchEvent rather than to its children.
        if (action != MotionEvent.ACTION_DOWN) {
            return super.onInterceptTouchEvent(e);
        }

        initialX = downX = (int) e.getRawX();
        downY = (int) e.getRawY();
        swipedRight = swipedLeft = false;

        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int curX = 0;
        int curY = 0;

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Returning true for ACTION_DOWN keeps the MOVE and UP events of the gesture
                // coming to this method.
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                curX = (int) event.getRawX();
                curY = (int) event.getRawY();
                // Raw screen coordinates are compared. Example with a slop of 8: down at x=100,
                // y=50 and a move to x=90, y=53 give 10 > 8 to the left and 3 < 8 vertically, so
                // swipedLeft is set. Once set, a flag stays set until the next ACTION_DOWN.
                if (downX - curX > touchSlop && Math.abs(curY - downY) < touchSlop) {
                    swipedLeft = true;
                    return true;
                } else if (curX - downX > touchSlop && Math.abs(curY - downY) < touchSlop) {
                    swipedRight = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Left is checked first, so if a drag went past the slop in both directions, only
                // onSwipeLeft fires.
                if (swipedLeft) {
                    if (swipeListener != null) {
                        swipeListener.onSwipeLeft();
                    }
                    return true;
                } else if (swipedRight) {
                    if (swipeListener != null) {
                        swipeListener.onSwipeRight();
                    }
                    return true;
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Stores the single callback used for both left and right swipes; null turns off reporting.
     */
    public void setOnSwipeLeftListener(SwipeCallback listener) {
        this.swipeListener = listener;
    }
}
