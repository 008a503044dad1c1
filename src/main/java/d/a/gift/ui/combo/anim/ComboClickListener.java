/*
 * Handles a tap on the combo button. It plays a short press pulse, restarts the view's countdown
 * and then passes the click on to the view's own listener, if one is set.
 */
package d.a.gift.ui.combo.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.brivotec.gift.sdk.combo.view.ComboView;

public final class ComboClickListener implements View.OnClickListener {
    public final ComboView combo;

    public ComboClickListener(ComboView comboView) {
        this.combo = comboView;
    }

    @Override
    public final void onClick(View view) {
        ComboView comboView = this.combo;
        // The pulse animator is built on the first tap and then reused. It scales the view from
        // 1.0 down to 0.9 and back to 1.0 on both axes over 80ms.
        if (comboView.animatorSet == null) {
            comboView.animatorSet = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(comboView, View.SCALE_X, 1.0f, 0.9f, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(comboView, View.SCALE_Y, 1.0f, 0.9f, 1.0f);
            comboView.animatorSet.playTogether(scaleX, scaleY);
            comboView.animatorSet.setDuration(80);
        }
        // Ending a running pulse before starting it again restarts the pulse cleanly on rapid
        // taps, instead of stacking them.
        comboView.animatorSet.end();
        comboView.animatorSet.start();
        // Each tap restarts the countdown, so the combo stays open while the user keeps tapping.
        comboView.startCountdown();
        View.OnClickListener onClickListener = comboView.clickListener;
        if (onClickListener != null) {
            // The outer listener receives the combo view, not the view that was tapped.
            onClickListener.onClick(comboView);
        }
    }
}
