/*
 * Animator update listener that sets each animated integer as the view's vertical translation in
 * pixels. The animator must produce Integer values for the cast to succeed.
 */
package d.a.o1.a.y.q.a.dialout;

import android.animation.ValueAnimator;
import android.view.View;

public class TranslationAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public TranslationAnimatorUpdater(AnimatorSetHolder videoCallAnimator, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.setTranslationY(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
