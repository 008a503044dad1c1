package com.faceunity.ui.anim;

import android.animation.ValueAnimator;

import com.faceunity.ui.widget.CameraFocus;

/**
 * Redraws the focus frame of a {@link CameraFocus} at each step of its scale animation.
 */
public final class FocusAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final CameraFocus focus;

    public FocusAnimationListener(CameraFocus focus) {
        this.focus = focus;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        focus.invalidate();
    }
}
