/*
 * Two-panel container that reveals its second child by scrolling its own content up over the
 * first. On a size change the first child takes seven eighths of the height and the full-height
 * second child is pushed down by the same margin, so scrolling by the first child's height shows
 * the second. onInterceptTouchEvent decides whether a vertical drag belongs here or to the
 * children, onTouchEvent follows the finger, and release snaps open or closed; all share the
 * expanded flag, and a listener hears of sizes and open-state changes.
 */
package com.milavia.video.mvp.main.effects;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ScrollFrameLayout extends FrameLayout {
    private boolean intercepting;
    private int touchSlop;
    private float downX, downY;
    private boolean expanded = false;

    /**
     * Set from outside; a downward drag is only taken over while it is true.
     */
    private boolean scrollToTop = true;

    public ScrollFrameLayout(Context context) {
        super(context);
        initTouchSlop(context);
    }

    public ScrollFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    private void layoutPanels(int w, int h){
        if(getChildCount() < 2){
            return;
        }

        View child = getChildAt(0);
        ViewGroup.LayoutParams p = child.getLayoutParams();
        p.width = w;
        // Integer division runs first: for h = 803, 803 / 8 = 100, so the first child gets 700 and
        // the second child's top margin is 700 too.
        p.height = h / 8 * 7;
        child.setLayoutParams(p);

        child = getChildAt(1);
        p = (LayoutParams) child.getLayoutParams();
        p.width = w;
        p.height = h;

        //为了实现一只滑动到底部
        ((LayoutParams)p).topMargin = h / 8 * 7;

        child.setLayoutParams(p);

        // Lets the listener size views inside the panels from the new width and height.
        if(sizeListener != null){
            sizeListener.onPanelSized(w, h);
        }
    }

    /**
     * The listener is told before the animation starts, so callers must set expanded first; each
     * frame scrolls this layout to the animated Y over 400 ms.
     */
    private void animateScroll(ValueAnimator a){
        if(sizeListener != null){
            sizeListener.onExpandChanged(expanded);
        }

        a.setDuration(400);
        a.addUpdateListener(animation -> scrollTo(0, (Integer)animation.getAnimatedValue()));
        a.start();
    }

    ///////////////////////////////private methods////////////////////

    private void initTouchSlop(Context context){
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * scrollDistance is positive when the finger moves up. When expanded it counts from the open
     * offset and is capped there: with a first child 700 tall, -100 scrolls to 600, while +50
     * stays at 700 and returns false, leaving the event unconsumed. When collapsed, negative
     * distances clamp to 0.
     */
    private boolean scrollContent(int scrollDistance){
        int maxTop = getChildAt(0).getHeight();

        boolean use = true;
        if (expanded) {
            int nextPos = maxTop + scrollDistance;
            use = nextPos <= maxTop;
            nextPos = use ? nextPos : maxTop;
            scrollTo(0, nextPos);
        }else {
            scrollTo(0, scrollDistance <=0 ? 0 : scrollDistance);
        }

        return use;
    }

    // Snaps open or closed: opening needs an eighth of the first child's height, staying open needs seven eighths
    private void settle(){
        // With a first child 700 tall: while collapsed, a release at scrollY 87 or more opens (700
        // / 8 = 87); while expanded, it stays open at 609 or more (87 * 7).
        int scrollY = getScrollY();
        int[] values;
        ValueAnimator animator;

        int height = getChildAt(0).getHeight();

        if(!expanded){
            if(scrollY >= height / 8){
                values = new int[]{getScrollY(), height};
                animator = ValueAnimator.ofInt(values);
                expanded = true;

            } else {
                values = new int[]{getScrollY(), 0};
                animator = ValueAnimator.ofInt(values);
                expanded = false;

            }
        } else {
            if(scrollY >= height / 8 * 7){
                values = new int[]{getScrollY(), height};
                animator = ValueAnimator.ofInt(values);
                expanded = true;

            } else {
                values = new int[]{getScrollY(), 0};
                animator = ValueAnimator.ofInt(values);
                expanded = false;

            }
        }

        animateScroll(animator);
    }

    //////////////////Public outter methods///////////////////////////

    public void setScrollToTop(boolean scrollToTop) {
        this.scrollToTop = scrollToTop;
    }

    /**
     * No-op when already closed; otherwise animates from the current offset back to 0.
     */
    public void collapse() {
        if(!expanded){
            return;
        }

        expanded = false;

        ValueAnimator a = ValueAnimator.ofInt(getScrollY(), 0);
        animateScroll(a);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        if (expanded) {
            return;
        }

        // Animates from 0, not from the current offset, up to the first child's height.
        int height = getChildAt(0).getHeight();
        expanded = true;
        animateScroll(ValueAnimator.ofInt(0, height));
    }



    //////////////////override//////////////////////////////

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        int y;
        float dX;
        switch (action){
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();

                intercepting = false;
                break;
            case MotionEvent.ACTION_MOVE:
                y = (int)ev.getRawY();

                dX = Math.abs((int)ev.getRawX() - downX);
                boolean invalidX = dX > touchSlop;
                if(invalidX){
                    intercepting = false;
                    break;
                }

                //已经全屏展现时
                if(expanded && downY - y > 0){
                    // An upward drag while open is left to the inner content.
                    intercepting = false;
                    break;
                }

                //未全屏展现 或 虽然全屏，但是包含的MOlist已经滚动到顶部时
                if((downY - y < -touchSlop && scrollToTop) || (downY - y > touchSlop && dX < touchSlop)){
                    // Taken over for a downward drag past the slop only when the inner list is at
                    // its top, or for any upward drag past the slop while collapsed.
                    intercepting = true;
                    break;
                }

                intercepting = false;
                break;
            default:
                break;
        }

        return intercepting;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutPanels(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float curY = event.getRawY();
                // Total finger travel since ACTION_DOWN, positive upward, so each move repositions
                // from the gesture start rather than stepping.
                int pos = (int) (downY - curY);
                return scrollContent(pos);
            case MotionEvent.ACTION_UP:
                settle();
                return true;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public interface SizeChangeListener{
        void onPanelSized(int w, int h);
        void onExpandChanged(boolean expand);
    }

    private SizeChangeListener sizeListener;

    public void setOnSizeChangeListener(SizeChangeListener sizeListener){
        this.sizeListener = sizeListener;
    }

}
