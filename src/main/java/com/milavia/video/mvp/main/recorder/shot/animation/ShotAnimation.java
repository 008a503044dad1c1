package com.milavia.video.mvp.main.recorder.shot.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.Animation;

import com.milavia.video.mvp.main.recorder.shot.ShotView;

/**
 * One way the shot button animates while recording: start runs when the shot begins, stop puts
 * the button's views back to rest. animationListener, when set, hears of the state's animation.
 */
public abstract class ShotAnimation {
    protected Animation.AnimationListener animationListener;

    public abstract void start(ShotView view);

    public abstract void stop(ShotView view);

    /**
     * Told when a guide or shot animation has finished.
     */
    public abstract static class AnimationEndListener extends AnimatorListenerAdapter {
        @Override
        public abstract void onAnimationEnd(Animator animator);
    }
}
