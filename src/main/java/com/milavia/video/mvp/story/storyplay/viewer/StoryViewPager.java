/*
 * ViewPager whose page-change scroll runs slower than the default. Both constructors call
 * initScroller, which installs a DurationScroller with a factor of 2.0 in place of the pager's
 * scroller. That scroller multiplies the duration of each startScroll call by its factor.
 */
package com.milavia.video.mvp.story.storyplay.viewer;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class StoryViewPager extends ViewPager {
    private DurationScroller scroller;

    private static class DurationScroller extends Scroller {
        /**
         * Multiplier applied to every scroll duration; 1.0 keeps the requested length.
         */
        private double scrollFactor;

        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
            this.scrollFactor = 1.0d;
        }

        public void setScrollFactor(double scrollFactor) {
            this.scrollFactor = scrollFactor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The product is truncated to an int: 250 ms at 2.0 gives 500, and 333 ms at 1.5 gives
            // 499.
            super.startScroll(startX, startY, dx, dy, (int) (((double) duration) * this.scrollFactor));
        }
    }

    public StoryViewPager(Context context) {
        super(context);
        this.scroller = null;
        initScroller();
    }

    public StoryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scroller = null;
        initScroller();
    }

    // Swaps the pager's internal scroller via reflection so page changes can be slowed down.
    private void initScroller() {
        try {
            // Both fields are looked up by their declared names on ViewPager. If either lookup
            // fails, the exception is printed and the pager keeps its own scroller.
            Field scrollerField = ViewPager.class.getDeclaredField("m");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("f");
            interpolatorField.setAccessible(true);
            // get(null) reads the interpolator as a static field, so the new scroller uses the
            // same interpolator object as ViewPager.
            this.scroller = new DurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
            setScrollDurationFactor(2.0d);
            // The factor is set before the scroller is installed, so the first page change already
            // runs at double duration.
            scrollerField.set(this, this.scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setScrollDurationFactor(double scrollFactor) {
        this.scroller.setScrollFactor(scrollFactor);
    }
}
