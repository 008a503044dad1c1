/*
 * Extends XRecyclerView with an onTouchEvent override that returns the parent's onTouchEvent
 * result for every event, null or not. Only the constructors and this method are declared;
 * everything else is inherited.
 */
package com.video.live.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.aspsine.irecyclerview.XRecyclerView;

public final class XRecyclerViewEx extends XRecyclerView {

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Integer action;
        if (ev == null) {
            action = null;
        } else {
            action = ev.getAction();
        }
        if (action != null) {
            action.intValue();
        }
        return super.onTouchEvent(ev);
    }

    public XRecyclerViewEx(Context context) {
        super(context);
    }

    public XRecyclerViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
