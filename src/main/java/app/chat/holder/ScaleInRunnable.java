/*
 * Runs after the delay set by LuckyNumberHolder and grows the lucky number view from its current
 * scale to full size over 300 ms with an ease-in-out curve.
 */
package app.chat.holder;

import android.view.animation.AccelerateDecelerateInterpolator;

public final class ScaleInRunnable implements Runnable {

    public final LuckyNumberHolder.AnimationHandler animationHolder;

    public ScaleInRunnable(LuckyNumberHolder.AnimationHandler animationHolder) {
        this.animationHolder = animationHolder;
    }

    @Override
    public final void run() {
        // The target is read when the task runs, not when it is posted; a missing or cleared
        // reference skips the animation.
        if (animationHolder.targetView == null || animationHolder.targetView.get() == null) {
            return;
        }

        animationHolder.targetView
                .get()
                .animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(300L)
                .start();
    }
}
