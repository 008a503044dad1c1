/*
 * A RecyclerView that never handles drags: ACTION_MOVE events are neither intercepted nor
 * consumed, while downs, ups and other actions get RecyclerView's normal handling.
 */
package com.brivotec.video.chat.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class VideoChatTouchLessRecyclerView extends RecyclerView {
    public VideoChatTouchLessRecyclerView(@NonNull Context context) {
        super(context);
    }

    public VideoChatTouchLessRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoChatTouchLessRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // For a move this returns onTouchEvent's answer, which is false, so the list never
            // takes a drag away from its children.
            return onTouchEvent(e);
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // Returning false for moves stops RecyclerView from scrolling on its own touch stream
            // as well.
            return false;
        }
        return super.onTouchEvent(e);
    }
}
