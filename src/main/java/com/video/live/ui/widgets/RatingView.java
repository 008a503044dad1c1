/*
 * Horizontal row of icons showing a score. setRating rebuilds all children on a padded background
 * on each call, one full icon per two points and a smaller, half-transparent half icon for an odd
 * remainder.
 */
package com.video.live.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.video.mini.R;

import app.parser.AppUtils;

/**
 * 人气评分
 *
 */
public class RatingView extends LinearLayout {
    public RatingView(Context context) {
        super(context);
        init();
    }

    public RatingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Bottom gravity lines up the shorter half icon with the bottoms of the full icons.
     */
    public final void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
    }

    /**
     * 人气分值
     */
    public int rating = 10;

    // 每 2 分显示一个完整图标，余下 1 分显示半个图标
    public void setRating(int rating) {
        this.rating = rating;
        setBackgroundResource(R.drawable.rating_bg);
        // Clearing the children first keeps repeated calls from stacking icons.
        removeAllViews();
        int padding = AppUtils.dpToPx(3);
        setPaddingRelative(padding, padding, padding, padding);
        // For example 7 gives three full icons and a half, 8 gives four full icons, 0 gives none;
        // negative ratings draw nothing, since -3 / 2 is -1 and -3 % 2 is -1.
        int size = rating / 2;
        boolean hasHalf = rating % 2 == 1;
        int height = AppUtils.dpToPx(12);
        int width = AppUtils.dpToPx(9);
        int margin = AppUtils.dpToPx(2);
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LayoutParams(width, height);
            layoutParams.setMarginStart(margin);
            layoutParams.setMarginEnd(margin);
            imageView.setBackgroundResource(R.drawable.alaska_icon_hot);
            imageView.setLayoutParams(layoutParams);
            addView(imageView);
        }

        if (hasHalf) {
            int w = AppUtils.dpToPx(7.5f);
            int h = AppUtils.dpToPx((float) 9.5);
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LayoutParams(w, h);
            layoutParams.setMarginStart(margin);
            layoutParams.setMarginEnd(margin);
            imageView.setBackgroundResource(R.drawable.alaska_icon_hot_half);
            imageView.setLayoutParams(layoutParams);
            imageView.setAlpha(0.5f);
            addView(imageView);
        }
    }
}
