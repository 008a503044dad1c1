/*
 * When the animation it listens to ends, starts an endless pulse on the view: a ScaleAnimation
 * from 1.0 to 0.9 about its centre, 300 ms each way in reverse mode (2), with linear timing. Being
 * a view Animation, it is what GiftAnimator.fadeOut cancels through getAnimation.
 */
package app.chatroom.gift;

import android.animation.Animator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import android.animation.AnimatorListenerAdapter;
public class PulseAnimationListener extends AnimatorListenerAdapter {
    public final GiftAnimator.SparkAnimationListener flyTarget;
    public final View view;

    @Override
    public void onAnimationEnd(Animator animation) {
        View view = this.view;
        float pivotX = ((float) view.getWidth()) * 0.5f;
        float pivotY = ((float) view.getHeight()) * 0.5f;
        ScaleAnimation scale = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, pivotX, pivotY);
        scale.setRepeatCount(-1);
        scale.setRepeatMode(2);
        scale.setInterpolator(new LinearInterpolator());
        scale.setDuration(300);
        view.startAnimation(scale);
    }

    public PulseAnimationListener(GiftAnimator.SparkAnimationListener target, View view) {
        this.flyTarget = target;
        this.view = view;
    }
}
