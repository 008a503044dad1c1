/*
 * Singleton overlay that shows a hand-and-pointer hint over a parent view for a fixed time. show
 * replaces any earlier overlay and fades the new one in. It starts a swing animation after 1000
 * ms, fades the overlay out at 3400 ms, and then calls the optional callback with the parent. The
 * removal task compares against the view it was created for, so a later show or a release makes an
 * older task do nothing.
 */
package com.milavia.video.mvp.mvmaker;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.utils.ViewAnimationHelper;
import com.milavia.video.mvp.presenter.ViewPresenter;

import java.lang.ref.WeakReference;

public class GuideOverlay extends ViewPresenter {
    private static final GuideOverlay instance = new GuideOverlay();
    private View guideView;

    private GuideOverlay() {
    }

    public static GuideOverlay getInstance() {
        return instance;
    }

    public void show(ViewGroup parent) {
        show(parent, null);
    }

    public void show(ViewGroup parent, ViewCallback callback) {
        if (parent == null) return;
        // Removes the previous overlay before a new one is inflated, so only one guide is attached
        // at a time.
        removeFromParent(guideView);
        viewRef = new WeakReference<>(parent);
        guideView = LayoutInflater.from(viewRef.get().getContext()).inflate(R.layout.guide_filter_layout, null);
        View pointer = guideView.findViewById(R.id.guide_pointer);
        View hand = guideView.findViewById(R.id.guide_hand);
        // Swing the pointer and hand back and forth after a short delay
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The factor goes from 1 to -1 in the first half of each run and holds -1 for the
                // second half. With a starting translation of 20 px, both views move from 20 to
                // -20 and stay there. A repeat count of 2 gives three runs of 1200 ms.
                ValueAnimator animator = ValueAnimator.ofFloat(1, -1, -1);
                // Captured once when the task runs, so each update scales the original offset, not
                // the current one.
                float translationX = pointer.getTranslationX();
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        hand.setTranslationX(translationX * (float) valueAnimator.getAnimatedValue());
                        pointer.setTranslationX(translationX * (float) valueAnimator.getAnimatedValue());
                    }
                });
                animator.setRepeatCount(2);
                animator.setDuration(1200);
                animator.start();
            }
        }, 1000);
        final View shownView = guideView;
        Runnable removeTask = new Runnable() {
            @Override
            public void run() {
                // Skips removal when release cleared guideView or a newer show replaced it.
                if (guideView == null || guideView != shownView) {
                    return;
                }
                ViewAnimationHelper.fadeOutAndRemove(guideView,
                        new ViewAnimationHelper.AnimationCallback() {
                            @Override
                            public void onFinished() {
                                if (callback != null) {
                                    callback.onViewReady(parent);
                                }
                            }
                        });
            }
        };
        handler.postDelayed(removeTask, 3400);
        ViewAnimationHelper.fadeInAndAdd(parent, guideView);
    }

    @Override
    public void release() {
        super.release();
        if (guideView != null) {
            guideView.clearAnimation();
        }
        // Clearing the field lets any pending removal task exit at its guard.
        guideView = null;
    }
}
