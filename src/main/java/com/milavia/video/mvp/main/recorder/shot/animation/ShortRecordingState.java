/*
 * Gives the same shrunken dot and enlarged capturing border as a normal recording, plus a
 * DelayedAction of 600. Its timeout tells animationListener the press lasted long enough, and its
 * cancel path shows the record_time_short toast. stop cancels that action and scales the dot and
 * border back to normal size. shortTimer is null when idle, so stop without a start does nothing.
 */
package com.milavia.video.mvp.main.recorder.shot.animation;

import com.milavia.video.R;
import com.milavia.video.mvp.main.recorder.DelayedAction;
import com.milavia.video.mvp.main.recorder.shot.ShotView;
import com.syvano.utils.ToastUtils;

public class ShortRecordingState extends ShotAnimation {
    private DelayedAction shortTimer;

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

        shortTimer = new DelayedAction(600) {
            @Override
            public void onTimeout() {
                if (animationListener != null) {
                    // No Animation object exists here, so the listener receives null.
                    animationListener.onAnimationStart(null);
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.show(view.getContext(), R.string.record_time_short);
            }
        };
    }

    @Override
    public void stop(ShotView view) {
        if (shortTimer == null) {
            return;
        }

        shortTimer.cancel();
        shortTimer = null;
        view.dotView.animate().scaleX(1f).scaleY(1f).start();
        view.borderView.setImageResource(R.drawable.shot_capturing_border);
        view.borderView.animate().scaleX(1f).scaleY(1f)
                .setDuration(150)
                .start();
    }
}
