/*
 * Lets the user drag this FrameLayout's content to the right. On release it either slides the
 * content back or slides it off and finishes the hosting Activity. onInterceptTouchEvent decides
 * whether to claim a gesture, deferring to a ViewPager past its first page, the disable flag, a
 * SlideStrategy and an InterceptListener. onTouchEvent then scrolls contentView and on ACTION_UP
 * starts the Scroller, whose positions computeScroll applies frame by frame while reporting
 * progress to the OnSlideListener. startX, startY and lastX are shared between the two touch
 * methods. contentView must be set before touch events or a running scroll reach them, since both
 * dereference it.
 */
package com.brivotec.ui.widgets.swipeback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import app.resources.DrawableResources;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SwipeBackLayout extends FrameLayout {
    public static final String TAG = SwipeBackLayout.class.getSimpleName();

    /**
     * Minimum finger travel in pixels, from ViewConfiguration, before a horizontal drag counts as
     * a swipe.
     */
    public int        touchSlop;

    /**
     * View whose scroll offset the swipe changes; a negative scrollX moves its children to the
     * right.
     */
    public View   contentView;
    public Drawable shadowDrawable;

    /**
     * Cached width used as the denominator of the slide progress; 0 means it has not been read
     * yet.
     */
    public float contentViewWidth = 0;

    /**
     * isSwiping latches true once a drag passes the slop test and stays true until ACTION_UP;
     * isFinishing tells computeScroll whether the settle animation should end by finishing the
     * Activity.
     */
    public boolean isSwiping;
    public boolean isFinishing;
    public boolean disableSwipe = false;

    public Scroller scroller;
    /**
     * Raw screen coordinates of the down point, with lastX holding the previous raw X used for
     * each move's delta.
     */
    public int startX;
    public int startY;
    public int lastX;
    /**
     * Width of this layout, refreshed in onLayout, used for the quarter-width finish threshold.
     */
    public int layoutWidth;

    public OnSlideListener onSlideListener;

    /**
     * ViewPagers found in this layout's subtree by onLayout, checked so a pager not on its first
     * page keeps its own horizontal drags.
     */
    public List<ViewPager> viewPagers = new LinkedList<>();

    public SlideStrategy slideStrategy;

    public InterceptListener interceptListener;

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();

        scroller = new Scroller(context, new AccelerateDecelerateInterpolator());

        shadowDrawable = getResources().getDrawable(DrawableResources.shadow_left);
        // Draws the edge shadow at 150 of 255 alpha.
        shadowDrawable.setAlpha(150);
    }

    private void setContentView(View contentView) {
        // Stores the parent of the given view, so the swipe scrolls everything inside that parent.
        this.contentView = (View) contentView.getParent();
    }

    /**
     * Returns the first collected pager whose hit rect contains the event's local coordinates, or
     * null when none does or the list is empty.
     */
    private View findTouchedViewPager(MotionEvent event) {
        if (viewPagers == null || viewPagers.size() == 0) {
            return null;
        }

        Rect rect = new Rect();
        Iterator<ViewPager> viewPagerIterator = viewPagers.iterator();
        while (viewPagerIterator.hasNext()) {
            ViewPager viewPager = viewPagerIterator.next();
            viewPager.getHitRect(rect);
            if (rect.contains((int) event.getX(), (int) event.getY())) {
                return viewPager;
            }
        }

        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View touchedViewPager = findTouchedViewPager(event);
        if (touchedViewPager instanceof ViewPager) {
            ViewPager viewPager = (ViewPager) touchedViewPager;
            // A pager past page 0 gets the gesture, so dragging right pages back there instead of
            // sliding this layout.
            boolean touchPageChanged = viewPager != null && viewPager.getCurrentItem() != 0;
            if (touchPageChanged) {
                return super.onInterceptTouchEvent(event);
            }
        }

        if (disableSwipe) {
            return super.onInterceptTouchEvent(event);
        }

        SlideStrategy strategy = slideStrategy;
        boolean swipeable = strategy == null || !strategy.isSwipeBlocked(event);
        if (!swipeable) {
            return super.onInterceptTouchEvent(event);
        }

        InterceptListener listener = this.interceptListener;
        // A listener returning true keeps this layout from intercepting the event at all, leaving
        // it to the children.
        if (listener != null && listener.shouldIntercept(event)) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is recorded here because onTouchEvent measures from it, and this
                // layout's onTouchEvent does not see the down event when a child consumes it.
                startX = lastX = (int) event.getRawX();
                startY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Claims the gesture only for a rightward drag past the slop with little vertical
                // travel. For example, with slop 24, down at (100, 500) and a move to (130, 510):
                // 30 > 24 and 10 < 24, so this returns true.
                if ((int) event.getRawX() - startX > touchSlop && Math.abs((int) event.getRawY() - startY) < touchSlop) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int curX = (int) event.getRawX();
                // deltaX is negative when the finger moves right, so scrollBy makes the content
                // follow the finger; lastX 300 and curX 320 give deltaX -20, and scrollX drops by
                // 20.
                int deltaX = lastX - curX;
                lastX = curX;
                if (curX - startX > touchSlop && Math.abs((int) event.getRawY() - startY) < touchSlop) {
                    isSwiping = true;
                }
                // The content stops following once the finger is left of where it went down.
                if (curX - startX >= 0 && isSwiping) {
                    contentView.scrollBy(deltaX, 0);
                    dispatchSlideProgress();
                }
                break;
            case MotionEvent.ACTION_UP:
                isSwiping = false;
                // A release beyond a quarter of the width finishes the screen. With layoutWidth
                // 1080 the limit is -270, so scrollX -300 animates by -(1080 - 300) + 1 = -779 to
                // -1079. Otherwise the content animates back to 0; both runs take 350 ms.
                if (contentView.getScrollX() <= -layoutWidth / 4) {
                    isFinishing = true;
                    isFinishing = true;
                    scroller.startScroll(contentView.getScrollX(), 0, -(layoutWidth + contentView.getScrollX()) + 1, 0, 350);
                    postInvalidate();
                } else {
                    scroller.startScroll(contentView.getScrollX(), 0, -contentView.getScrollX(), 0, 350);
                    postInvalidate();
                    isFinishing = false;
                }
                break;
        }
        // Always consuming keeps the rest of the gesture's events coming to this layout.
        return true;
    }

    /**
     * Progress is the absolute scroll over the cached width, so scrollX -540 over 1080 gives 0.5.
     */
    public final void dispatchSlideProgress() {
        if (contentViewWidth == 0) {
            contentViewWidth = contentView.getWidth();
        }

        float slideProgress = Math.abs(contentView.getScrollX()) / contentViewWidth;
        if (onSlideListener != null) {
            onSlideListener.onSlide(slideProgress);
        }
    }

    /**
     * Depth-first walk that adds each ViewPager it meets without descending into it, so a pager
     * nested inside another pager is not added.
     */
    public final void collectViewPagers(List<ViewPager> viewPagers, ViewGroup group) {
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = group.getChildAt(i);

            if (childView instanceof ViewPager) {
                viewPagers.add((ViewPager) childView);
                continue;
            }

            if (childView instanceof ViewGroup) {
                collectViewPagers(viewPagers, (ViewGroup) childView);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Runs per frame while the Scroller animates; postInvalidate requests the next frame. Once
        // a run ends with isFinishing set, the host Activity is finished if the context is one.
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            dispatchSlideProgress();
            if (scroller.isFinished()) {
                if (isFinishing && getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shadowDrawable != null && contentView != null) {
            // Places a strip of the drawable's intrinsic width directly left of contentView,
            // spanning its full height.
            int left = contentView.getLeft() - shadowDrawable.getIntrinsicWidth();
            int right = left + shadowDrawable.getIntrinsicWidth();
            int top = contentView.getTop();
            int bottom = contentView.getBottom();
            shadowDrawable.setBounds(left, top, right, bottom);
            shadowDrawable.draw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The width is re-read and the pager list rebuilt from the whole subtree only when the
        // layout changed.
        if (changed) {
            layoutWidth = getWidth();
            viewPagers.clear();
            collectViewPagers(viewPagers, this);
            viewPagers.size();
        }
    }

    public void setDisableSwipe(boolean disableSwipe) {
        this.disableSwipe = disableSwipe;
    }

    public void setInterceptListener(InterceptListener interceptListener) {
        this.interceptListener = interceptListener;
    }

    public void setOnSlideListener(OnSlideListener onSlideListener) {
        this.onSlideListener = onSlideListener;
    }

    public void setSlideStrategy(SlideStrategy slideStrategy) {
        this.slideStrategy = slideStrategy;
    }

    /**
     * Returning true makes onInterceptTouchEvent return false for that event.
     */
    public interface InterceptListener {
        boolean shouldIntercept(MotionEvent event);
    }

    /**
     * Receives the absolute scroll divided by the content width after each drag step and animation
     * frame.
     */
    public interface OnSlideListener {
        void onSlide(float slideProgress);
    }

    /**
     * Returning true leaves the event to default FrameLayout interception.
     */
    public interface SlideStrategy {
        boolean isSwipeBlocked(MotionEvent event);
    }
}
