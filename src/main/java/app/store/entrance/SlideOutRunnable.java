/*
 * A Runnable that ends the entrance: it moves the view left by twice its width over 500 ms, so a
 * 400 px wide view ends at -800 px, and hands the listener to the animator so it hears start, end
 * and cancel.
 */
package app.store.entrance;

import android.animation.Animator;
import android.view.View;

// Slides the view out to the left, notifying the listener.
public final class SlideOutRunnable implements Runnable {
    public final View view;

    public final Animator.AnimatorListener listener;

    @Override
    public final void run() {
        View view = this.view;
        Animator.AnimatorListener listener = this.listener;
        view.animate().translationX(-view.getWidth() * 2).setDuration(500L).setListener(listener).start();
    }

    public SlideOutRunnable(View view, Animator.AnimatorListener listener) {
        this.view = view;
        this.listener = listener;
    }
}
