/*
 * Turns taps on a video player container into previous or next story actions. dispatchTouchEvent
 * records the screen X of each finger lift. The click listener set in the constructor then
 * compares that X with a split point and calls the registered PlayActionListener. The split
 * divides the screen width in the ratio leftWeight to rightWeight.
 */
package com.milavia.video.mvp.story.storyplay.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brivotec.utils.DisplayUtils;
import com.brivotec.library.video.PlayerViewContainer;

/// 故事播放容器控件
public class StoryPlayerContainer extends PlayerViewContainer {

    /**
     * Screen X of the latest ACTION_UP. The click is delivered after the lift, so handleClick
     * reads the X of that same tap.
     */
    private float lastTouchX = 0;
    private int leftWeight = 1;
    private int rightWeight = 1;
    private PlayActionListener playActionListener;

    public StoryPlayerContainer(Context context) {
        this(context, null);
    }

    public StoryPlayerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                handleClick(v);
            }
        });
    }

    /**
     * A tap at or left of the split calls onPrevious and any other tap calls onNext. Nothing
     * happens until a listener is set.
     */
    private void handleClick(View view) {
        if (playActionListener == null) {
            return;
        }

        if (isLeftOfSplit(lastTouchX)) {
            playActionListener.onPrevious(view);
        } else {
            isRightOfSplit(lastTouchX);
            playActionListener.onNext(view);
        }
    }

    private boolean isRightOfSplit(float lastTouchX) {
        // Split = screen width × leftWeight / (leftWeight + rightWeight). With width 1080 and
        // weights 1 and 2 the split is 360, so X 360 goes to previous and X 361 goes to next.
        float space = DisplayUtils.getScreenWidth(getContext()) / (float) (leftWeight + rightWeight) * leftWeight;
        return lastTouchX > space;
    }

    private boolean isLeftOfSplit(float lastTouchX) {
        float space = DisplayUtils.getScreenWidth(getContext()) / (float) (leftWeight + rightWeight) * leftWeight;
        return lastTouchX <= space;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // 获取点击屏幕的X坐标
            lastTouchX = ev.getRawX();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setLeftWeight(int leftWeight) {
        this.leftWeight = leftWeight;
    }

    /**
     * Final, so subclasses cannot override it. A call still replaces the constructor's listener,
     * and with it the previous and next handling.
     */
    @Override
    public final void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
    }

    public void setOnPlayActionListener(PlayActionListener playActionListener) {
        this.playActionListener = playActionListener;
    }

    public void setRightWeight(int rightWeight) {
        this.rightWeight = rightWeight;
    }

    /**
     * 播放动作监听器
     */
    public interface PlayActionListener {
        void onNext(View view);

        void onPrevious(View view);
    }

}
