/*
 * Extends an endless recycler view so that, while the list is at its top, a finger moving downward
 * is swallowed in dispatchTouchEvent instead of reaching the normal scroll handling. A flag, set
 * when scrolling settles to idle or on a swallowed move, makes onTouchEvent decline events until
 * the next finger down clears it.
 */
package com.milavia.video.mvp.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.aspsine.irecyclerview.EndlessRecyclerView;

public class MoreEffectRecyclerView extends EndlessRecyclerView {
    private float startY;
    private float startX;
    private boolean scrollBlocked;

    public MoreEffectRecyclerView(Context context) {
        super(context);
    }

    public MoreEffectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoreEffectRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 滚动到了顶部
     */
    public boolean isAtTop() {
        return !canScrollVertically(-1);
    }

    /**
     * Going idle blocks onTouchEvent until the next ACTION_DOWN clears the flag.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        if (state == SCROLL_STATE_IDLE) {
            scrollBlocked = true;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Records the start point, clears the flag and falls through into the move check;
            // there deltaY is 0, which is not negative, so a down event always reaches super.
            case MotionEvent.ACTION_DOWN:
                startX = ev.getRawX();
                startY = ev.getRawY();
                scrollBlocked = false;
            case MotionEvent.ACTION_MOVE:
                if (isAtTop()) {
                    float deltaY = startY - ev.getRawY();
                    // A negative delta means the finger moved down from its start, for example
                    // from 300 to 340 gives −40.
                    if (deltaY < 0) {
                        scrollBlocked = true;
                        return true;
                    }
                }
                break;
            // Lifting the finger clears the flag, so the up event itself goes through normal
            // handling.
            case MotionEvent.ACTION_UP:
                scrollBlocked = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (scrollBlocked) {
            return false;
        }

        return super.onTouchEvent(e);
    }
}
