/*
 * A ViewPager whose swiping can be switched off through scrollEnabled. When it is off, neither
 * touch method calls the parent, so the pager neither intercepts nor consumes touches. Exceptions
 * thrown by the parent's touch handling are logged and the event is reported as not handled.
 */
package com.brivotec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class AlaskaViewPager extends ViewPager {
    public boolean scrollEnabled = true;

    public AlaskaViewPager(Context context) {
        super(context);
    }

    public AlaskaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // The && short-circuits, so while disabled the parent sees none of these events; every
            // Throwable is caught here.
            return scrollEnabled && super.onInterceptTouchEvent(ev);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Only IllegalArgumentException is caught here; other exceptions still propagate to
            // the caller.
            return scrollEnabled && super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }

    }

    public void setScrollEnable(boolean enable) {
        this.scrollEnabled = enable;
    }
}
