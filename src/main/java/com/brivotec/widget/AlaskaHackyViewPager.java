/*
 * An RtlViewPager whose swiping can be switched off through scrollEnabled. When it is off, both
 * touch methods return false without calling the parent, so the pager neither intercepts nor
 * consumes touches. Exceptions thrown by the parent's touch handling are logged and the event is
 * reported as not handled.
 */
package com.brivotec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.booking.rtlviewpager.RtlViewPager;

public class AlaskaHackyViewPager extends RtlViewPager {
    public boolean scrollEnabled = true;

    public AlaskaHackyViewPager(Context context) {
        super(context);
    }

    public AlaskaHackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Any Throwable is caught here, while onTouchEvent catches only
            // IllegalArgumentException and lets other exceptions propagate.
            return scrollEnabled && super.onInterceptTouchEvent(ev);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return scrollEnabled && super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Takes effect from the next touch event.
     */
    public void setScrollEnable(boolean enable) {
        this.scrollEnabled = enable;
    }
}
