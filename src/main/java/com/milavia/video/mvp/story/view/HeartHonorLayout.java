/*
 * Hosts floating hearts in a RelativeLayout. Styled attributes become an AnimConfig for a
 * PathHeartAnimator. addHeart creates a tinted HonorHeartView and hands it, together with this
 * layout, to the animator. startAutoAdd runs a Timer that posts addHeart calls to the UI thread,
 * and a delayed stop ends the burst after 1500 ms.
 */
package com.milavia.video.mvp.story.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.milavia.video.R;

import java.util.Timer;
import java.util.TimerTask;

public class HeartHonorLayout extends RelativeLayout {

    private static int[] HEART_COLORS = new int[]{
            Color.parseColor("#FF5151"),
            Color.parseColor("#FF9900"),
            Color.parseColor("#7B4EFF"),
            Color.parseColor("#FFD500"),
            Color.parseColor("#18E748"),
            Color.parseColor("#5BA7FF"),
            Color.parseColor("#F5462B")
    };

    private HeartAnimator heartAnimator;
    private Timer timer = null;
    private boolean ready = true;
    private boolean autoAdding = false;
    private int colorIndex = 0;

    public HeartHonorLayout(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public HeartHonorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public HeartHonorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    private void initAttributes(final AttributeSet attrs, final int defStyle) {
        // defStyle is the default style attribute. The array is recycled once the config has
        // copied its values.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.HeartLayout, defStyle, 0);
        heartAnimator = new PathHeartAnimator(HeartAnimator.AnimConfig.fromAttributes(attributes));
        attributes.recycle();
    }

    private void startTimer() {
        timer = new Timer();
        // Timer tasks run on the timer's own thread, so each heart is added through post on the UI
        // thread. The first fires after 50 ms and then every 150 ms, giving about ten hearts
        // before the 1500 ms stop.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                ready = false;
                post(new Runnable() {
                    @Override
                    public void run() {
                        addHeart(nextColor());
                    }
                });
            }
        }, 50, 150);
    }

    private void stopTimer() {
        ready = true;
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        autoAdding = false;
    }

    /**
     * Cycles through the colors starting at index 1: 1, 2, …, 6, then 7 wraps to 0 and the cycle
     * repeats.
     */
    private int nextColor() {
        if (++colorIndex % HEART_COLORS.length == 0) {
            colorIndex = 0;
        }
        return HEART_COLORS[colorIndex];
    }

    /**
     * Repeated calls during a burst are ignored. stopTimer cancels any leftover timer before the
     * new one starts.
     */
    public void startAutoAdd() {
        if (autoAdding) {
            return;
        }
        stopTimer();
        autoAdding = true;
        Log.e("autoAddHeart", "autoAddHeart Start");
        startTimer();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                stopTimer();
            }
        }, 1500);
    }

    public void addHeart(int color) {
        HonorHeartView heartView = new HonorHeartView(getContext());
        heartView.setColor(color);
        heartAnimator.playAnimation(heartView, this);
    }

    /**
     * Clears each child's animation, then removes every child, which discards hearts still in
     * flight.
     */
    @Override
    public void clearAnimation() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
    }

    public HeartAnimator getAnimator() {
        return heartAnimator;
    }

    /**
     * Current hearts are removed first, so none stay tied to the replaced animator.
     */
    public void setAnimator(HeartAnimator animator) {
        clearAnimation();
        heartAnimator = animator;
    }

}
