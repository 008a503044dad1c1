/*
 * Animates a heart view along the random path from HeartAnimator. playAnimation adds the view to
 * the container, builds a PathAnimation from the path and a random angle, and removes the view on
 * the main thread when the animation ends. runningCount counts hearts in flight and is passed to
 * createPath, so a heart started while others run gets a longer path.
 */
package com.milavia.video.mvp.story.view;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import java.util.concurrent.atomic.AtomicInteger;

public class PathHeartAnimator extends HeartAnimator {
    /**
     * Incremented when an animation starts and decremented when it ends. createPath adds 15 px of
     * rise for each heart counted.
     */
    private final AtomicInteger runningCount = new AtomicInteger(0);
    private Handler handler = new Handler(Looper.getMainLooper());

    public PathHeartAnimator(AnimConfig config) {
        super(config);
    }

    /**
     * Maps x linearly from [xMin, xMax] onto [yMin, yMax]. For example, x = 0.05 on [0, 0.0667]
     * mapped onto [0.2, 1.1] gives about 0.875.
     */
    private static float interpolate(double x,
                                     double xMin, double xMax,
                                     double yMin, double yMax) {
        return (float) ((x - xMin) / (xMax - xMin) * (yMax - yMin) + yMin);
    }

    @Override
    public void playAnimation(final View target, final ViewGroup container) {
        container.addView(target, new ViewGroup.LayoutParams(config.width, config.height));

        // Path height comes from the container, because the heart starts near the container's
        // bottom. Speed 2 doubles config.length.
        Path path = createPath(runningCount, container, 2);
        final PathAnimation pathAnimation = new PathAnimation(path, randomAngle(), container, target);
        pathAnimation.setDuration(config.duration);

        pathAnimation.setInterpolator(new LinearInterpolator());
        pathAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                runningCount.incrementAndGet();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted to the main-thread handler instead of done inside the
                // callback, so the child list does not change while this animation's end is still
                // being delivered.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        container.removeView(target);
                    }
                });
                runningCount.decrementAndGet();
            }
        });

        pathAnimation.setInterpolator(new LinearInterpolator());
        target.startAnimation(pathAnimation);
    }

    /**
     * Places the target at interpolatedTime × path length along the path, tilts it linearly up to
     * rotation, pops its scale at the start and fades it out. Building it turns on a hardware
     * layer for the container.
     */
    static class PathAnimation extends Animation {
        private PathMeasure pathMeasure;
        private float pathLength;
        private float rotation;
        private View target;

        public PathAnimation(Path path, float rotation, View container, View target) {
            pathMeasure = new PathMeasure(path, false);
            pathLength = pathMeasure.getLength();
            this.target = target;
            this.rotation = rotation;
            container.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            Matrix matrix = t.getMatrix();
            // POSITION_MATRIX_FLAG gives translation only. The tilt is applied separately through
            // setRotation.
            pathMeasure.getMatrix(interpolatedTime * pathLength, matrix, PathMeasure.POSITION_MATRIX_FLAG);
            target.setRotation(interpolatedTime * rotation);

            float scale;
            // Scale timing uses a fixed 3000-unit scale whatever the real duration. Up to 200
            // units the scale grows from 0.2 to 1.1, up to 300 it settles back to 1.0, and after
            // that it stays at 1.0.
            float time = interpolatedTime * 3000f;
            if (time < 200f) {
                scale = interpolate(interpolatedTime, 0 / 3000f, 200f / 3000f, 0.2f, 1.1f);
            } else if (time < 300f) {
                scale = interpolate(interpolatedTime, 200f / 3000f, 300f / 3000f, 1.1f, 1.0f);
            } else {
                scale = 1.0f;
            }
            target.setScaleX(scale);
            target.setScaleY(scale);

            // Alpha falls linearly from 1 to 0 over the animation.
            t.setAlpha(1 - interpolatedTime);
        }
    }
}
