/*
 * Drives the shot button's look during a normal recording. start shrinks the dot, swaps the border
 * to the capturing image and enlarges it, then builds a DelayedAction of 100 whose timeout shows
 * the progress ring, spins it and fades it in. stop undoes each of those changes. countDownTimer
 * doubles as the active flag, so stop acts only after a start, and a second stop does nothing.
 */
package com.milavia.video.mvp.main.recorder.shot.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;

import com.milavia.video.R;
import com.milavia.video.mvp.main.recorder.DelayedAction;
import com.milavia.video.mvp.main.recorder.shot.ShotView;

public class RecordingShotState extends ShotAnimation {
    private ObjectAnimator rotationAnimator;
    private DelayedAction countDownTimer;

    @Override
    public void start(final ShotView view) {
        view.dotView.animate()
                .scaleX(0.5f)
                .scaleY(0.5f)
                .start();

        view.borderView.setImageResource(R.drawable.shot_capturing_border);
        view.borderView.animate().scaleX(1.5f).scaleY(1.5f)
                .setDuration(150)
                .start();

        // The ring fades from 0.3 to full opacity over 900 ms. fillBefore keeps 0.3 applied until
        // the fade begins, and with fillAfter false the alpha is dropped once it ends. Callbacks
        // go to the animationListener shared through ShotAnimation.
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1f);
        alphaAnimation.setDuration(900);
        alphaAnimation.setFillAfter(false);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setAnimationListener(animationListener);

        // Without this, a repeated start would leave the old infinite animator spinning the same
        // view.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }

        // One full 360-degree turn, from -90 to 270, every 3600 ms at constant speed, repeated
        // until stop cancels it.
        rotationAnimator = ObjectAnimator.ofFloat(view.progressImageView, "rotation", -90f, 270f);
        rotationAnimator.setDuration(3600);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);

        // The rotating progress ring only appears after a short delay
        countDownTimer = new DelayedAction(100) {
            @Override
            public void onTimeout() {
                view.progressImageView.setVisibility(View.VISIBLE);
                rotationAnimator.start();
                view.progressImageView.setAnimation(alphaAnimation);
            }

            @Override
            public void onCancel() {

            }
        };
    }

    @Override
    public void stop(ShotView view) {
        if (countDownTimer == null) {
            return;
        }

        countDownTimer.cancel();
        countDownTimer = null;

        view.borderView.animate().scaleX(1f).scaleY(1f).start();
        view.borderView.setImageResource(R.drawable.shot_normal_border);
        view.progressImageView.setVisibility(View.INVISIBLE);

        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }

        // Cancelling leaves the ring at whatever angle it had reached, so the rotation is reset
        // here along with the fade.
        view.progressImageView.clearAnimation();
        view.progressImageView.setRotation(0f);
        view.dotView.animate().scaleX(1f).scaleY(1f).start();
    }
}
