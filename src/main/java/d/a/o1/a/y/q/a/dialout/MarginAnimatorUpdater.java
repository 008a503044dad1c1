/*
 * Animator update listener that writes each animated integer as the view's start margin. It then
 * sets the layout params again so the view lays itself out with the new margin.
 */
package d.a.o1.a.y.q.a.dialout;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class MarginAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * These params are changed in place on every frame, and the same object is handed back to the
     * view.
     */
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final View view;

    public MarginAnimatorUpdater(AnimatorSetHolder videoCallAnimator, ViewGroup.MarginLayoutParams marginLayoutParams, View view) {
        this.layoutParams = marginLayoutParams;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.layoutParams.setMarginStart(((Integer) valueAnimator.getAnimatedValue()).intValue());
        this.view.setLayoutParams(this.layoutParams);
    }
}
