/*
 * Chains a second animation after a first. When the animation it listens to ends, it scales two
 * views together using animators from ChatRoomMenuHelper. When that set ends, it removes a third
 * view from the container.
 */
package chat.room.effect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.chatroom.dialog2.ChatRoomMenuHelper;

public final class ViewRemovalListener extends AnimatorListenerAdapter {
    public final View first;
    public final ViewGroup container;
    public final View removed;
    public final View second;

    public ViewRemovalListener(View first, View second, ViewGroup viewGroup, View removed) {
        this.first = first;
        this.second = second;
        this.container = viewGroup;
        this.removed = removed;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Only the first two animators of each array are played, and indexes 0 and 1 are read, so
        // createScaleAnimators must return at least two.
        ObjectAnimator[] firstAnimators = ChatRoomMenuHelper.createScaleAnimators(this.first);
        ObjectAnimator[] secondAnimators = ChatRoomMenuHelper.createScaleAnimators(this.second);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(firstAnimators[0], firstAnimators[1], secondAnimators[0], secondAnimators[1]);
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                ViewGroup viewGroup = ViewRemovalListener.this.container;
                // Removal waits for the scale set to finish, and a null container leaves the view
                // in place.
                if (viewGroup != null) {
                    viewGroup.removeView(ViewRemovalListener.this.removed);
                }
            }
        });
        animatorSet.start();
    }
}
