/*
 * RecyclerView that does not react to drags. A move event is neither intercepted from children nor
 * handled as a scroll, while other actions such as down and up reach the normal RecyclerView
 * handling.
 */
package com.video.live.ui.hot.wheel;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class TouchLessRecyclerView extends RecyclerView {

    public TouchLessRecyclerView(Context context) {
        super(context);
    }

    public TouchLessRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchLessRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // For a move, this returns onTouchEvent's result, which is false, so the list never takes
        // a move away from a child.
        if(ev.getAction() == MotionEvent.ACTION_MOVE){
            return onTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_MOVE){
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
