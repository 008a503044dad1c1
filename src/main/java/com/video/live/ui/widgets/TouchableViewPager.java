/*
 * A ViewPager whose touch handling can be switched off through setTouchable. While touchable is
 * true, both touch callbacks defer to ViewPager.
 */
package com.video.live.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class TouchableViewPager extends ViewPager {

    public boolean touchable = true;

    public TouchableViewPager(@NonNull Context context) {
        super(context);
    }

    public TouchableViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchable) {
            return super.onInterceptTouchEvent(ev);
        }
        // When disabled, every event is intercepted, so child views never receive it.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchable) {
            return super.onTouchEvent(ev);
        }
        // The intercepted events are then refused here, so the pager does not page either.
        return false;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }
}
