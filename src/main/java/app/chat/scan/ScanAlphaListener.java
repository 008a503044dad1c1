/*
 * Feeds each animated radius into a UserScanView, fades its fill as the radius grows, and redraws.
 */
package app.chat.scan;

import android.animation.ValueAnimator;

import com.brivotec.video.chat.widgets.UserScanView;

import java.util.Objects;

/**
 * 扫描更新
 */
public final class ScanAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final UserScanView view;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        UserScanView view = this.view;
        Objects.requireNonNull(view);
        view.fillRadius = (Float) animator.getAnimatedValue();
        float fillRadius = view.fillRadius;
        float maxRadius = view.maxRadius;
        // Alpha goes from 76 at radius 0 (0.3 of 255, truncated) to 38 at half of maxRadius and 0
        // at maxRadius.
        view.fillAlpha = (int) ((1.0F - fillRadius / maxRadius) * 255.0F * 0.3);
        view.invalidate();
    }

    public ScanAlphaListener(UserScanView view) {
        this.view = view;
    }
}
