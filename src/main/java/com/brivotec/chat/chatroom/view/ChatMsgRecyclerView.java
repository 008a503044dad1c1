/*
 * A RecyclerView that keeps its parent from stealing touches, except for a drag that is mostly
 * horizontal, which it hands back to the parent. The swipeThreshold field is shared: onSizeChanged
 * sets it to a quarter of the width, and onTouchEvent reads it on every move. Intercept and the
 * down event both claim the gesture. Each move then re-decides, so control can pass to the parent
 * and back within one gesture.
 */
package com.brivotec.chat.chatroom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ChatMsgRecyclerView extends RecyclerView {

    public int downX;
    public int downY;
    /**
     * This initializer runs before layout, when getWidth() still returns 0, so the threshold stays
     * 0 until onSizeChanged sets it.
     */
    public int swipeThreshold = getWidth() >> 2;   // 默认阈值为1/4控件宽度

    public ChatMsgRecyclerView(Context context) {
        super(context);
    }

    public ChatMsgRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 控件宽度在构造时尚未确定，布局后再更新阈值
        swipeThreshold = w >> 2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every gesture that reaches intercept is claimed here first; a later ACTION_MOVE in
        // onTouchEvent may release it.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(event);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent e) {
        try {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) e.getX();
                    downY = (int) e.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE: {
                    int moveX = (int) e.getX();
                    int moveY = (int) e.getY();
                    // At width 1080 the threshold is 270: a move of dx 300, dy 20 lets the parent
                    // intercept, while dx 300, dy 40 keeps the gesture here.
                    if (Math.abs(moveX - downX) > swipeThreshold && Math.abs(moveY - downY) < 30) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            // A failure is printed and reported, and the event still goes on to the normal
            // RecyclerView handling below.
            FirebaseCrashlytics.getInstance().recordException(exception);
        }

        return super.onTouchEvent(e);
    }
}
