/*
 * A pager that adjusts how touch events are shared with its parent. On every dispatched event it
 * passes parentIntercept to the parent's disallow-intercept request. When scrollable and
 * parentIntercept is false, onTouchEvent then replaces that request based on gesture direction.
 * With scrollable false it neither intercepts nor handles touches.
 */
package com.brivotec.chat.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.brivotec.ui.widgets.viewpager.InfiniteViewPager;

public class ChatInfiniteViewPager extends InfiniteViewPager {
    public ChatInfiniteViewPager(Context context) {
        super(context);
    }

    public ChatInfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float touchDownY;
    public float touchDownX;

    /**
     * When false, both onInterceptTouchEvent and onTouchEvent return false, so the pager ignores
     * swipes.
     */
    public boolean scrollable = true;

    /**
     * When true, the parent is asked on every event not to intercept, and the direction check in
     * onTouchEvent is skipped.
     */
    public boolean parentIntercept = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 请求父滑动确定分发逻辑。
        requestParentDisallowIntercept(this.parentIntercept);
        // This runs before onTouchEvent, which on the same event may override the request when
        // parentIntercept is false.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.scrollable) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.scrollable) {
            if (!this.parentIntercept) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = ev.getX();
                        touchDownY = ev.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Horizontal movement wins only when it is strictly larger. A move of 30
                        // px sideways and 10 px down blocks the parent; equal movement leaves the
                        // gesture to the parent.
                        requestParentDisallowIntercept(Math.abs(ev.getX() - touchDownX) > Math.abs(ev.getY() - touchDownY));
                        break;
                    default:
                        // Any other action, such as up or cancel, gives interception back to the
                        // parent.
                        requestParentDisallowIntercept(false);
                }
            }
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }


    public void setParentIntercept(boolean parentIntercept) {
        this.parentIntercept = parentIntercept;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /**
     * Does nothing when the view has no parent.
     */
    public final void requestParentDisallowIntercept(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

}
