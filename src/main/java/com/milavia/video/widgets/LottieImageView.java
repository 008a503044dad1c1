package com.milavia.video.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Image view that can also play a Lottie animation (the animated publish button of the main
 * screen); set an image resource to show it still again.
 */
public class LottieImageView extends LottieAnimationView {

    public LottieImageView(Context context) {
        super(context);
    }

    public LottieImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
