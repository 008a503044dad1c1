package com.milavia.video.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Row of round avatars laid over each other (each one shifted by two thirds of its size), e.g.
 * the latest visitors of a profile; at most three are shown.
 */
public class OverlapLayView extends FrameLayout {
    private static final int MAX_AVATARS = 3;

    public OverlapLayView(Context context) {
        super(context);
    }

    public OverlapLayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrls(List<String> urls) {
        clear();
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int count = Math.min(urls.size(), MAX_AVATARS);
        for (int i = 0; i < count; i++) {
            ImageView avatar = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = i * size * 2 / 3;
            addView(avatar, lp);
            Glide.with(getContext()).load(urls.get(i)).apply(RequestOptions.circleCropTransform()).into(avatar);
        }
    }

    public void clear() {
        removeAllViews();
    }
}
