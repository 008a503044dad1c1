/*
 * Moves a LightningView's shine on each animation frame. It turns the animated fraction into x and
 * y offsets, writes them into the view's matrix, applies that matrix to the shader and redraws.
 */
package app.chat.scan;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Shader;

import com.brivotec.video.chat.widgets.LightningView;

import java.util.Objects;

public final class LightningListener implements ValueAnimator.AnimatorUpdateListener {
    public final LightningView view;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LightningView view = this.view;
        Objects.requireNonNull(view);
        float fraction = (Float) valueAnimator.getAnimatedValue();
        // x runs from -2×width to +2×width and y from 0 to height; at fraction 0.5, x is 0 and y
        // is height/2.
        view.offsetX = view.width * 4 * fraction - (float) view.width * 2F;
        view.offsetY = view.height * fraction;
        if (view.matrix != null) {
            Matrix matrix = view.matrix;
            matrix.setTranslate(view.offsetX, view.offsetY);
        }

        if (view.shader != null) {
            Shader source = view.shader;
            source.setLocalMatrix(view.matrix);
        }

        view.invalidate();
    }

    public LightningListener(LightningView view) {
        this.view = view;
    }
}
