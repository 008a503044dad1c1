/*
 * Forwards onAnimationEnd to onAnimEnd only when no cancel was seen; Android ends cancelled
 * animators too. The flag never resets, so a reused instance ignores every end after a cancel.
 */
package app.chatroom.gift;

import android.animation.Animator;

import android.animation.AnimatorListenerAdapter;
public class OnAnimEndUnlessCancelled extends AnimatorListenerAdapter {
    public boolean cancelled;

    public void onAnimEnd(Animator animator) {
        throw null;
    }

    public OnAnimEndUnlessCancelled() {
        this.cancelled = false;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            this.onAnimEnd(animator);
        }

    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

}
