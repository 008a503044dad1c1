/*
 * Animates a view's height. Each animator frame writes the animated int into the held layout
 * params and reapplies them to the view.
 */
package d.a.o1.a.y.q.a.dialout;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ViewGroup.MarginLayoutParams layoutParams;
    public final View targetView;

    public HeightUpdateListener(AnimatorSetHolder animatorSetHolder, ViewGroup.MarginLayoutParams layoutParams, View targetView) {
        this.layoutParams = layoutParams;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; other types fail
        // this cast.
        int newHeight = (int) animation.getAnimatedValue();
        layoutParams.height = newHeight;
        // Reassigning the params requests a new layout; changing the height field alone would not
        // redraw the view.
        targetView.setLayoutParams(layoutParams);
    }
}
