/*
 * Finishes a hide animation: whether the animator ends or is cancelled, backgroundView gets the
 * stored color and hiddenView is set to GONE, so the views reach the same final state either way.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideViewAnimatorListener extends AnimatorListenerAdapter {

    public final View backgroundView;
    public final int backgroundColor;
    public final View hiddenView;

    public HideViewAnimatorListener(View backgroundView, int backgroundColor, View hiddenView) {
        this.backgroundView = backgroundView;
        this.backgroundColor = backgroundColor;
        this.hiddenView = hiddenView;
    }

    /**
     * After cancel, Android also calls onAnimationEnd, so these steps run twice; repeating them
     * changes nothing.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        this.backgroundView.setBackgroundColor(this.backgroundColor);
        // Hidden with GONE, so the view also gives up its layout space.
        this.hiddenView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.backgroundView.setBackgroundColor(this.backgroundColor);
        this.hiddenView.setVisibility(View.GONE);
    }
}
