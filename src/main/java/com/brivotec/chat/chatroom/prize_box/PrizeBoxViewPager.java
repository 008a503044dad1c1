/*
 * ViewPager whose swiping can be turned off with setScrollEnable, and which reports an event as
 * unhandled instead of letting certain exceptions from ViewPager's touch handling escape.
 */
package com.brivotec.chat.chatroom.prize_box;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class PrizeBoxViewPager extends ViewPager {
    /**
     * True by default in both constructors; when false, neither touch path consumes events.
     */
    public boolean scrollEnabled;

    public PrizeBoxViewPager(Context context) {
        super(context);
        this.scrollEnabled = true;
    }

    public PrizeBoxViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollEnabled = true;
    }

    @Override // androidx.viewpager.widget.ViewPager
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // With scrolling off, super is never called, so the pager never starts a drag.
            if (!this.scrollEnabled || !super.onInterceptTouchEvent(ev)) {
                return false;
            }
            return true;
        } catch (IllegalArgumentException ignored) {
            return false;
        } catch (ArrayIndexOutOfBoundsException ignored) {
            return false;
        }
    }

    @Override // androidx.viewpager.widget.ViewPager, android.view.View
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (!this.scrollEnabled || !super.onTouchEvent(ev)) {
                return false;
            }
            return true;
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught here; it is logged and the event is reported
            // as unhandled.
            e.printStackTrace();
            return false;
        }
    }

    public final void setScrollEnable(boolean enable) {
        this.scrollEnabled = enable;
    }
}
