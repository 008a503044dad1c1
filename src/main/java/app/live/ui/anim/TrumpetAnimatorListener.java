/*
 * Animator listener for the set that TrumpetQueue.showNext starts, linking the end of each
 * animation to the next queued entry.
 */
package app.live.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TrumpetAnimatorListener extends AnimatorListenerAdapter {
    public final TrumpetQueue queue;

    public TrumpetAnimatorListener(TrumpetQueue queue) {
        this.queue = queue;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        TrumpetView trumpetView = this.queue.window.currentView;
        if (trumpetView != null) {
            trumpetView.onAnimationStart();
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        // Cancel only clears the flag; the head entry is removed in onAnimationEnd.
        this.queue.isAnimating = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        // Cleared before showNext so its guard lets the next entry start; remove(0) drops the
        // entry that just finished, which showNext had placed at the head.
        this.queue.isAnimating = false;
        this.queue.dataList.remove(0);
        TrumpetView trumpetView = this.queue.window.currentView;
        if (trumpetView != null) {
            trumpetView.onAnimationEnd();
        }
        this.queue.showNext();
    }
}
