/*
 * Animates a view's width. Each animator frame writes the animated int into the held layout params
 * and reapplies them to the view.
 */
package d.a.o1.a.y.q.a.dialout;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ViewGroup.MarginLayoutParams layoutParams;
    public final View targetView;

    public WidthUpdateListener(AnimatorSetHolder animatorSetHolder, ViewGroup.MarginLayoutParams layoutParams, View targetView) {
        this.layoutParams = layoutParams;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Needs an int-valued animator such as ValueAnimator.ofInt, or the cast fails.
        int newWidth = (int) animation.getAnimatedValue();
        layoutParams.width = newWidth;
        // Reassigning the params triggers the new layout pass.
        targetView.setLayoutParams(layoutParams);
    }
}
