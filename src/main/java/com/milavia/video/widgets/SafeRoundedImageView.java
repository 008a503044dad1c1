package com.milavia.video.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Rounded image view (avatars) that survives drawing a bitmap the image loader has already
 * recycled: the failed frame is skipped instead of crashing the list.
 */
public class SafeRoundedImageView extends RoundedImageView {
    public SafeRoundedImageView(Context context) {
        super(context);
    }

    public SafeRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeRoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (RuntimeException e) {
            // "Canvas: trying to use a recycled bitmap"
            Log.w("SafeRoundedImageView", "skipped drawing: " + e.getMessage());
        }
    }
}
