package com.milavia.video.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades guide overlays in when they are added and out before they are removed.
 */
public final class ViewAnimationHelper {
    private static final long DURATION_MS = 300L;

    /** Told when a fade-out finished and the view was removed. */
    public abstract static class AnimationCallback {
        public abstract void onFinished();
    }

    private ViewAnimationHelper() {
    }

    public static Animation createAlphaAnimation(float from, float to) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(DURATION_MS);
        animation.setFillAfter(true);
        return animation;
    }

    /** Adds the view to the parent and fades it in. */
    public static void fadeInAndAdd(ViewGroup parent, View view) {
        if (parent == null || view == null) {
            return;
        }
        if (view.getParent() == null) {
            parent.addView(view);
        }
        view.startAnimation(createAlphaAnimation(0f, 1f));
    }

    /** Fades the view out, removes it from its parent and then tells the callback. */
    public static void fadeOutAndRemove(final View view, final AnimationCallback callback) {
        if (view == null) {
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        Animation animation = createAlphaAnimation(1f, 0f);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        view.clearAnimation();
                        ViewParent parent = view.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(view);
                        }
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }
}
