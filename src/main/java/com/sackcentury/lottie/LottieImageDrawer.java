/*
 * An AppCompatImageView with one context-only constructor that draws exactly like its parent.
 */
package com.sackcentury.lottie;

import android.content.Context;
import android.graphics.Canvas;
import androidx.appcompat.widget.AppCompatImageView;

public class LottieImageDrawer extends AppCompatImageView {

    public LottieImageDrawer(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
