/*
 * On each frame of an integer ValueAnimator, writes the animated value into the stored layout
 * params as the height. It then reapplies the params to the fragment's pendingPurchaseButton,
 * which animates that button's height.
 */
package app.recharge.presenter;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.brivotec.payment.ui.recharge.RechargeFragment;

import java.util.Objects;

public final class LayoutHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final RechargeFragment fragment;
    public final ViewGroup.LayoutParams layoutParams;

    public LayoutHeightAnimatorListener(RechargeFragment rechargeFragment, ViewGroup.LayoutParams layoutParams) {
        this.fragment = rechargeFragment;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        RechargeFragment rechargeFragment = this.fragment;
        ViewGroup.LayoutParams layoutParams = this.layoutParams;
        Objects.requireNonNull(rechargeFragment);
        // The cast requires an animator built with integer values, such as ValueAnimator.ofInt;
        // float values would throw ClassCastException.
        layoutParams.height = ((Integer) animation.getAnimatedValue()).intValue();
        // Calling setLayoutParams after changing height makes the view lay out again; the same
        // params object is reused on every frame.
        rechargeFragment.pendingPurchaseButton.setLayoutParams(layoutParams);
    }
}
