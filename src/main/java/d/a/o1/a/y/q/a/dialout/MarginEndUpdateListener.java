/*
 * Animates a view's end margin. Each frame writes the animated int into the held layout params and
 * reapplies them to the view.
 */
package d.a.o1.a.y.q.a.dialout;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class MarginEndUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final View targetView;

    public MarginEndUpdateListener(AnimatorSetHolder animatorSetHolder, ViewGroup.MarginLayoutParams layoutParams, View targetView) {
        this.layoutParams = layoutParams;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Needs an int-valued animator such as ValueAnimator.ofInt, or the cast fails.
        int newMarginEnd = (int) animation.getAnimatedValue();
        // The end margin is on the right in left-to-right layouts and on the left in right-to-left
        // ones.
        layoutParams.setMarginEnd(newMarginEnd);
        targetView.setLayoutParams(layoutParams);
    }
}
