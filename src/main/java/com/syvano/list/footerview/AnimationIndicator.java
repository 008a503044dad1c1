/*
 * Base for canvas-drawn loading indicators that keep a weak reference to the view they paint into
 * and a list of animators built by the subclass. A caller attaches a view with setTarget, then
 * calls initAnimators to fill the list from createAnimators, then uses performAction to start, end
 * or cancel them all at once. Subclass animators call invalidateTarget on each update, which posts
 * a redraw of the view, whose drawing then calls draw with the latest animated values.
 */
package com.syvano.list.footerview;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 动画指示器基类，定义了一般指示器需要的可能逻辑以及一些 API
 *
 */
public abstract class AnimationIndicator {

    private List<Animator> animators;
    private WeakReference<View> targetView;

    public enum AnimationAction {
        START, END, CANCEL
    }

    /**
     * targetView is assigned only here, so the getters and invalidateTarget below need this call
     * first.
     */
    public void setTarget(View view) {
        targetView = new WeakReference<>(view);
    }

    /**
     * Each action only touches animators in the matching state; START skips running ones, END and
     * CANCEL skip idle ones; does nothing before initAnimators.
     */
    public void performAction(AnimationAction action) {
        if (animators == null) return;

        for (int i = 0, size = animators.size(); i < size; i++) {
            Animator animator = animators.get(i);
            boolean isRunning = animator.isRunning();
            switch (action) {
                case START:
                    if (!isRunning) {
                        animator.start();
                    }
                    break;
                case END:
                    if (isRunning) {
                        animator.end();
                    }
                    break;
                case CANCEL:
                    if (isRunning) {
                        animator.cancel();
                    }
                    break;
            }
        }
    }

    /**
     * Returns -1 once the view has been collected.
     */
    public int getTargetWidth() {
        if (targetView.get() == null) {
            return -1;
        }
        return targetView.get().getWidth();
    }

    public int getTargetHeight() {
        if (targetView.get() == null) {
            return -1;
        }
        return targetView.get().getHeight();
    }

    public void invalidateTarget() {
        if (targetView.get() == null) {
            return;
        }
        targetView.get().postInvalidate();
    }

    /**
     * Replaces any earlier list; the old animators are no longer reachable through performAction.
     */
    public void initAnimators() {
        animators = createAnimators();
    }

    public abstract List<Animator> createAnimators();

    public abstract void draw(Canvas canvas, Paint paint);
}
