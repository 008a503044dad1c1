/*
 * Shows a guide overlay over a caller's ViewGroup. It inflates the guide layout, fades it in,
 * swings a hand and a pointer sideways, fades the overlay out after a fixed delay, then reports
 * back through an optional callback. The single shared instance keeps the current overlay in
 * guideView, so a new show() first removes the previous overlay and release() drops it. The
 * delayed hide task checks that field, so it acts only on the overlay it was scheduled for.
 */
package com.milavia.video.mvp.story.guide;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.presenter.ViewPresenter;
import com.milavia.video.utils.ViewAnimationHelper;

import java.lang.ref.WeakReference;

public class StoryGuide extends ViewPresenter {
    /**
     * Eagerly created singleton, so every caller shares guideView and the inherited handler.
     */
    private static final StoryGuide instance = new StoryGuide();
    private View guideView;

    private StoryGuide() {

    }

    public static StoryGuide getInstance() {
        return instance;
    }

    public void show(ViewGroup parent) {
        show(parent, null);
    }

    public void show(final ViewGroup parent, final ViewCallback callback) {
        if (parent == null) {
            return;
        }

        removeFromParent(guideView);
        viewRef = new WeakReference<>(parent);

        ViewGroup root = (ViewGroup) viewRef.get();
        guideView = LayoutInflater.from(root.getContext()).inflate(R.layout.guide_story_layout, null);
        final View pointer = guideView.findViewById(R.id.guide_pointer);
        final View hand = guideView.findViewById(R.id.guide_hand);

        // start animation
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // In each 800 ms pass the value runs from 1 to -1 over the first half and holds at
                // -1 over the second. Three repeats make four passes, or 3.2 s from the 500 ms
                // start, so the animation is still running when the 2900 ms hide fires.
                ValueAnimator animator = ValueAnimator.ofFloat(1f, -1f, -1f);
                // Read inside the task, 500 ms after inflation, so both views swing between plus
                // and minus the pointer's own starting offset.
                final float translateX = pointer.getTranslationX();
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        hand.setTranslationX(translateX * (float) animation.getAnimatedValue());
                        pointer.setTranslationX(translateX * (float) animation.getAnimatedValue());
                    }
                });
                animator.setRepeatCount(3);
                animator.setDuration(800);
                animator.start();
            }
        }, 500);

        final View shownGuide = guideView;
        final Runnable hideRunnable = new Runnable() {
            @Override
            public void run() {
                // release() may have cleared the view, or a later show() replaced it, before this
                // delay fires.
                if (guideView != shownGuide) {
                    return;
                }

                // The callback runs only after the fade-out finishes, so it is skipped whenever
                // the guard above returns early.
                ViewAnimationHelper.fadeOutAndRemove(guideView, new ViewAnimationHelper.AnimationCallback() {
                    @Override
                    public void onFinished() {
                        if (callback != null) {
                            callback.onViewReady(parent);
                        }
                    }
                });
            }
        };

        // delay to hide guide view
        handler.postDelayed(hideRunnable, 2900);
        ViewAnimationHelper.fadeInAndAdd(parent, guideView);
    }

    @Override
    public void release() {
        super.release();

        if (guideView != null) {
            guideView.clearAnimation();
        }
        guideView = null;
    }
}
