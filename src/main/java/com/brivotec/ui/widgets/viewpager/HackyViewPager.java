/*
 * Extends ViewPager so that paging animations run for a fixed 200 ms and touch paging can be
 * switched off. Each constructor swaps in the fixed-duration scroller through reflection. Both
 * touch overrides check scrollEnabled before they delegate to ViewPager.
 */
package com.brivotec.ui.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class HackyViewPager extends ViewPager {

    /**
     * When false, both touch overrides return false without calling ViewPager, so swipes neither
     * start nor move a page. setScrollEnable writes this same field.
     */
    public boolean scrollEnabled = true;

    public HackyViewPager(Context context) {
        super(context);
        initScroller();
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    public final void initScroller() {
        try {
            // Reflects on ViewPager's private scroller field. If the field is absent or cannot be
            // set, the catch below leaves ViewPager's own scroller in use.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            FixedDurationScroller fixedDurationScroller = new FixedDurationScroller(getContext());
            scroller.set(this, fixedDurationScroller);
        } catch (Exception e) {
            // the default scroller stays in place when reflection fails
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return scrollEnabled && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException exception) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return scrollEnabled && super.onTouchEvent(event);
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
            return false;
        }
    }

    public void setScrollEnable(boolean enable){
        scrollEnabled = enable;
    }

    public class FixedDurationScroller extends Scroller {

        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The caller's duration is discarded, so every scroll started through this scroller
            // lasts 200 ms and decelerates.
            super.startScroll(startX, startY, dx, dy, 200);
        }
    }

}
