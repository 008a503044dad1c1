/*
 * Animator listener that rebuilds the blink layout's shared matrix on every frame and then
 * invalidates the layout so it redraws.
 */
package app.ui.widget;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.brivotec.widget.BlinkLayout;

public final class BlinkMatrixUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final BlinkLayout blinkLayout;

    public final void onAnimationUpdate(ValueAnimator animator) {
        BlinkLayout layout = this.blinkLayout;
        // The matrix is reset each frame so rotation and translation do not pile up. The 15 degree
        // rotation comes first and the animated x offset after it, in unrotated axes; a non-Float
        // value gives no offset.
        layout.matrix.reset();
        layout.matrix.postRotate(15.0f);
        Matrix matrix = layout.matrix;
        Object animatedValue = animator.getAnimatedValue();
        Float valueOf = null;
        if (animatedValue instanceof Float) {
            valueOf = (Float) animatedValue;
        }
        matrix.postTranslate(valueOf == null ? 0.0f : valueOf.floatValue(), 0.0f);
        layout.invalidate();
    }

    public BlinkMatrixUpdater(BlinkLayout blinkLayout) {
        this.blinkLayout = blinkLayout;
    }
}
