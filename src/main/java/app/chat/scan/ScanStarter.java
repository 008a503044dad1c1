/*
 * Starts a scan: animates a radius from 0 to the view's maxRadius through ScanAlphaListener, then
 * starts the wave.
 */
package app.chat.scan;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.brivotec.video.chat.widgets.UserScanView;

import java.util.Objects;

/**
 * 开始扫描
 */
public final class ScanStarter implements Runnable {
    public final UserScanView view;

    @Override
    public final void run() {
        UserScanView view = this.view;
        Objects.requireNonNull(view);
        // maxRadius is read once here, so later changes do not reach this animator.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, view.maxRadius);
        animator.setStartDelay(1000L);
        animator.setDuration(3000L);
        animator.addUpdateListener(new ScanAlphaListener(view));
        animator.setInterpolator(new DecelerateInterpolator());
        // The 1 s start delay applies only before the first run, not between repeats.
        animator.setRepeatCount(view.waveRepeatCount);
        animator.start();
        view.startWave();
    }

    public ScanStarter(UserScanView view) {
        this.view = view;
    }
}
