/*
 * Places a timer overlay in a FrameLayout and drives it with a Runnable posted each second on the
 * main looper. show inflates the layout once, detaches it through reset, positions it under
 * anchorRect when set and starts ticking; subclasses hook in through getLayoutId, onViewCreated,
 * onTick and positionView.
 */
package app.chatroom.timer;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.parser.AppUtils;

/**
 * Timer overlay placed under an anchor inside a FrameLayout. Call setDuration before show, which
 * throws without a ticker.
 */
public class TimerView {
    @DrawableRes
    public int iconRes;

    public View rootView;
    public TextView countText;
    public ImageView iconView;

    public long remainingSeconds = 0;
    public OnFinishListener finishListener;
    public FrameLayout parentLayout;
    /**
     * Static, so every TimerView shares it; removeCallbacksAndMessages(null) in reset and restart
     * clears pending ticks of all instances.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());

    public Runnable ticker;
    /**
     * Only its bottom is used, as the y from which positionView measures.
     */
    public Rect anchorRect; //在哪个View之下

    /**
     * 根据锚点底部设置布局参数
     */
    public void positionView(FrameLayout.LayoutParams params, int anchorBottom) {
        // Example: anchor bottom 500 px with dpToPx(20) of 60 px gives a top margin of 440.
        params.topMargin = anchorBottom - AppUtils.dpToPx(20.0f);
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        // On first show this field is the layout just passed in, so that layout is emptied before
        // the overlay is added.
        if (parentLayout != null) {
            parentLayout.removeAllViews();
            parentLayout = null;
        }
        if (rootView != null) {
            // Detaching first keeps the later addView from failing because the view already has a
            // parent.
            if (rootView.getParent() instanceof ViewGroup) {
                 ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
    }


    public int getLayoutId() {
        return LayoutIds.layout_timer_view;
    }

    public void onViewCreated(View rootView) {
    }

    public void onTick(long remainingSeconds) {

    }

    /**
     * 持续时间
     *
     * @param seconds 秒级别
     */
    public TimerView setDuration(long seconds) {
        // Negative durations become 0, and a fresh CountDownTicker replaces any earlier ticker.
        this.remainingSeconds = Math.max(0, seconds);
        this.ticker = new CountDownTicker(this);
        return this;
    }


    public View show(FrameLayout parentLayout) {
        if (rootView == null) {
            if (ticker == null) {
                throw new IllegalArgumentException("请先设置计时器模式");
            }
            if (parentLayout == null) {
                throw new IllegalArgumentException("计时器父控件为null");
            }
            this.parentLayout = parentLayout;
            rootView = LayoutInflater.from(parentLayout.getContext()).inflate(getLayoutId(), parentLayout, false);
            countText = rootView.findViewById(ViewIds.tv_timer_text);
            iconView = rootView.findViewById(ViewIds.iv_timer_icon);
            if (iconRes != 0) {
                iconView.setImageResource(iconRes);
            } else {
                iconView.setVisibility(View.GONE);
            }
            onViewCreated(rootView);
        }
        reset();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (anchorRect != null) {
            params.gravity = Gravity.CENTER_HORIZONTAL;
            positionView(params, anchorRect.bottom);
        }
        // Uses the parameter, since reset has nulled the field.
        parentLayout.addView(rootView, params);

        countText.setText(AppUtils.formatSecondsHms(remainingSeconds));
        handler.postDelayed(ticker, 1000);
        return rootView;
    }


    /**
     * Needs a prior show, since countText is bound only there; the overlay stays in place and
     * counting resumes from the new duration one second later.
     */
    public void restart(long seconds) {
        handler.removeCallbacksAndMessages(null);
        this.setDuration(seconds);
        countText.setText(AppUtils.formatSecondsHms(remainingSeconds));
        handler.postDelayed(ticker, 1000);
    }
}
