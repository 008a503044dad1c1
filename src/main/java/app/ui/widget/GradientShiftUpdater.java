/*
 * Animator listener that moves the shimmer gradient. On each frame it rebuilds a horizontal
 * five-color gradient across the view, offsets it by the animated integer and invalidates the
 * view.
 */
package app.ui.widget;

import android.animation.ValueAnimator;
import android.graphics.LinearGradient;
import android.graphics.Shader;

public final class GradientShiftUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ShimmerDrawable shimmerDrawable;

    public final void onAnimationUpdate(ValueAnimator animator) {
        ShimmerDrawable drawable = this.shimmerDrawable;
        drawable.translateX = ((Integer) animator.getAnimatedValue()).intValue();
        // The gradient runs from minus three widths to one width, with the colors spread evenly
        // because positions is null. With a width of 100 it spans -300 to 100, and the animator's
        // final value of 300 shifts it to 0 to 400.
        drawable.gradient = new LinearGradient((float) (-drawable.view.getMeasuredWidth() * 3), 0.0f,
                (float) drawable.view.getMeasuredWidth(), 0.0f, new int[]{drawable.endColor,
                drawable.midColor, drawable.startColor, drawable.endColor, drawable.midColor}, null,
                Shader.TileMode.CLAMP);
        drawable.matrix.setTranslate((float) drawable.translateX, 0.0f);
        drawable.gradient.setLocalMatrix(drawable.matrix);
        drawable.view.invalidate();
    }

    public GradientShiftUpdater(ShimmerDrawable shimmerDrawable) {
        this.shimmerDrawable = shimmerDrawable;
    }
}
