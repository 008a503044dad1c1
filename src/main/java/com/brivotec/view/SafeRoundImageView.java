package com.brivotec.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Image view with rounded corners (room covers, list avatars); the corner radius, border and oval
 * shape come from the RoundedImageView layout attributes. It is "safe" in that a bitmap recycled
 * under it by the image loader while a list scrolls skips that frame instead of crashing the
 * draw ("trying to use a recycled bitmap").
 */
public class SafeRoundImageView extends RoundedImageView {

    private static final String TAG = "SafeRoundImageView";

    public SafeRoundImageView(Context context) {
        super(context);
    }

    public SafeRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (RuntimeException e) {
            Log.w(TAG, "skipped a frame: " + e.getMessage());
        }
    }
}
