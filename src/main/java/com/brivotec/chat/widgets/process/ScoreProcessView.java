package com.brivotec.chat.widgets.process;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivotec.chat.widgets.ChatProgressView;

/**
 * Score bar of a room battle (PK): a ChatProgressView showing the two sides' scores as two bars
 * that meet where the scores split. processHelper runs the intro animation (both bars grow in
 * from the ends) and afterwards moves the split to the current scores.
 */
public class ScoreProcessView extends FrameLayout {

    public final ChatProgressView processView;
    public final ProcessHelper processHelper;

    public ScoreProcessView(Context context) {
        this(context, null);
    }

    public ScoreProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        processView = new ChatProgressView(context, attrs);
        addView(processView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        processHelper = new ProcessHelper(processView);
    }

    public ChatProgressView getProcessView() {
        return processView;
    }

    /** True once the intro animation has run; score changes are then shown directly. */
    public boolean shouldAnimate() {
        return processView.started;
    }

    /** Stops a running intro animation, e.g. when the bar leaves the screen. */
    public void stopProcess() {
        processHelper.stop();
    }

    /**
     * Drives the bar: start() plays the intro, updateScore/updateScores set the two scores and,
     * after the intro, place the split at the left side's share of the total.
     */
    public static class ProcessHelper {
        public final ChatProgressView view;
        public ValueAnimator animator;

        public ProcessHelper(ChatProgressView view) {
            this.view = view;
        }

        public void start() {
            if (view.started || (animator != null && animator.isRunning())) {
                return;
            }
            animator = ValueAnimator.ofInt(0, 1000);
            animator.setDuration(800L);
            animator.addUpdateListener(new ChatProgressView.AnimationUpdateListener(view));
            animator.addListener(new ChatProgressView.AnimationEndListener(view));
            animator.start();
        }

        public void stop() {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }

        /** Back to the empty bar with zero scores; the next start() plays the intro again. */
        public void reset() {
            stop();
            view.setStarted(false);
            view.leftCount = 0;
            view.rightCount = 0;
            view.leftBounds.setEmpty();
            view.rightBounds.setEmpty();
            view.invalidate();
        }

        public void updateScore(int leftScore, int rightScore) {
            updateScores(leftScore, rightScore);
        }

        public void updateScores(long leftScore, long rightScore) {
            view.leftCount = leftScore;
            view.rightCount = rightScore;
            if (!view.started) {
                // The split is placed once the intro has run; until then only the numbers change.
                start();
                view.invalidate();
                return;
            }
            long total = Math.max(0, leftScore) + Math.max(0, rightScore);
            // Equal (or no) scores meet in the middle.
            float share = total == 0 ? 0.5f : Math.max(0, leftScore) * 1.0f / total;
            float split = view.width * share;
            view.leftBounds.set(0, 0, split, view.height);
            view.rightBounds.set(split, 0, view.width, view.height);
            view.updateGradients();
            view.invalidate();
        }
    }
}
