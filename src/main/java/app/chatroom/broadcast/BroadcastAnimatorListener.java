/*
 * Calls dismiss on the held broadcast view when the animation it listens to ends;
 * BroadcastSlideInRunnable attaches it to the slide-in animation.
 */
package app.chatroom.broadcast;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.brivotec.chat.chatroom.broadcast.BaseBroadcastView;

public class BroadcastAnimatorListener extends AnimatorListenerAdapter {
    public final BaseBroadcastView view;

    public BroadcastAnimatorListener(BaseBroadcastView baseBroadcastView) {
        this.view = baseBroadcastView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.view.dismiss();
    }
}
