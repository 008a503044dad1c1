package com.brivotec.ui.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager that keeps a public list of page listeners (indicators and banners add themselves to
 * onPageChangeListeners) and lets callers set how far a slow drag must travel before it settles
 * on the next page instead of snapping back.
 */
public class ViewPagerEx extends ViewPager {

    /**
     * Page callbacks delivered to every entry of onPageChangeListeners.
     */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public final List<OnPageChangeListener> onPageChangeListeners = new ArrayList<>();

    /**
     * Share of a page a slow drag has to pass before it lands on the neighbour page; a value
     * below 0 keeps the ViewPager rule.
     */
    public float determineTargetValue = -1f;

    /** Page shown when the current drag started. */
    public int dragStartItem;

    public ViewPagerEx(Context context) {
        super(context);
        init();
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        super.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A copy, so a listener may remove itself while being told.
                for (OnPageChangeListener listener : new ArrayList<>(onPageChangeListeners)) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (OnPageChangeListener listener : new ArrayList<>(onPageChangeListeners)) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (OnPageChangeListener listener : new ArrayList<>(onPageChangeListeners)) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setDetermineTargetValue(float determineTargetValue) {
        this.determineTargetValue = determineTargetValue;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A drag usually starts here, before the pager takes the touch stream over.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragStartItem = getCurrentItem();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            dragStartItem = getCurrentItem();
        }
        int target = -1;
        if (action == MotionEvent.ACTION_UP && determineTargetValue >= 0f) {
            target = thresholdTarget();
        }
        boolean handled = super.onTouchEvent(ev);
        // ViewPager snapped back (a fling would have changed the page): apply the own threshold.
        if (target >= 0 && target != dragStartItem && getCurrentItem() == dragStartItem) {
            setCurrentItem(target, true);
        }
        return handled;
    }

    /**
     * The page a released drag settles on under determineTargetValue, or -1 when unknown.
     */
    public final int thresholdTarget() {
        int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
        if (getAdapter() == null || pageWidth <= 0) {
            return -1;
        }
        float scrolled = (float) getScrollX() / pageWidth;
        int page = (int) Math.floor(scrolled);
        float offset = scrolled - page;
        int target;
        if (page >= dragStartItem) {
            // Dragging towards the next page.
            target = offset >= determineTargetValue ? page + 1 : page;
        } else {
            // Dragging back towards the previous page.
            target = offset <= 1f - determineTargetValue ? page : page + 1;
        }
        return Math.max(0, Math.min(target, getAdapter().getCount() - 1));
    }
}
