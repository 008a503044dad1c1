/*
 * Rotates the fragment's shake-phone view to each angle, in degrees, that a running ValueAnimator
 * produces, so the view rocks for as long as the animation plays.
 */
package app.prilatia.listeners;

import android.animation.ValueAnimator;

import com.brivotec.video.chat.ui.onevone.game.PrilaTiaFragment;

public final class RotationListener implements ValueAnimator.AnimatorUpdateListener {
    public final PrilaTiaFragment fragment;

    public RotationListener(PrilaTiaFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        PrilaTiaFragment gameFragment = this.fragment;
        gameFragment.shakePhoneView.setRotation(((float)(((Float)animator.getAnimatedValue()))));
    }
}
