/*
 * Counts online users up on screen: each frame scales onlineUserCount by the animated ratio,
 * formats the result into the template and redraws.
 */
package app.chat.scan;

import android.animation.ValueAnimator;

import com.brivotec.video.chat.widgets.UserScanView;

import java.util.Locale;
import java.util.Objects;

/**
 * 扫描计数
 */
public final class ScanCountListener implements ValueAnimator.AnimatorUpdateListener {
    public final UserScanView view;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        UserScanView view = this.view;
        Objects.requireNonNull(view);
        float ratio = (Float) animator.getAnimatedValue();
        // The product is truncated, so 250 users at ratio 0.5 show 125; Locale.ENGLISH keeps the
        // digits Latin.
        view.onlineText = String.format(Locale.ENGLISH, view.onlineTextTemplate, Integer.valueOf((int) (view.onlineUserCount * ratio)));
        view.invalidate();
    }

    public ScanCountListener(UserScanView view) {
        this.view = view;
    }
}
