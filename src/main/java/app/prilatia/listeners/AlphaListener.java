/*
 * Fades the game fragment's two background views together. Each value the ValueAnimator produces
 * is set as the alpha of both leftBg and rightBg, so the two views always match.
 */
package app.prilatia.listeners;

import android.animation.ValueAnimator;

import com.brivotec.video.chat.ui.onevone.game.PrilaTiaFragment;

public final class AlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final PrilaTiaFragment fragment;

    public AlphaListener(PrilaTiaFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        PrilaTiaFragment gameFragment = this.fragment;
        // The animator must produce Float values, or this cast fails on every frame.
        float alpha = ((float)(((Float)animator.getAnimatedValue())));
        gameFragment.leftBg.setAlpha(alpha);
        gameFragment.rightBg.setAlpha(alpha);
    }
}
