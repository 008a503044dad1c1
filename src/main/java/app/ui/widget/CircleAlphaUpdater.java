/*
 * Animator listener that scales the pulse circle's radius and opacity together from the animated
 * float, then asks the drawable to redraw.
 */
package app.ui.widget;

import android.animation.ValueAnimator;

public final class CircleAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final PulseDrawable pulseDrawable;

    public final void onAnimationUpdate(ValueAnimator animator) {
        PulseDrawable drawable = this.pulseDrawable;
        // With PulseDrawable's range of 1.0 to 0.7 and a maxRadius of 10, the radius runs from 10
        // to 7 and the alpha from 255 to 178, since 0.7 times 255 is truncated.
        float scale = ((Float) animator.getAnimatedValue()).floatValue();
        drawable.radius = drawable.maxRadius * scale;
        drawable.paint.setAlpha((int) (scale * ((float) 255)));
        drawable.invalidateSelf();
    }

    public CircleAlphaUpdater(PulseDrawable pulseDrawable) {
        this.pulseDrawable = pulseDrawable;
    }
}
