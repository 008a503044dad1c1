package com.syvano.statusmaker.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Slide animations of the maker's bottom bars.
 */
public final class ViewSlideAnimator {
    private static final long DURATION = 250;

    private ViewSlideAnimator() {
    }

    /** Shows view and slides it up from below its own height into place. */
    public static Animator createSlideInAnimator(final View view) {
        float from = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().density * 120;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, 0f);
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        return animator;
    }
}
