/*
 * Runs when a combo fly view's fade-out ends. It takes the view out of its parent and then reports
 * its identifier to the removed listener.
 */
package d.a.gift.ui.combo.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.brivotec.gift.sdk.combo.view.ComboFlyView;
import com.brivotec.gift.sdk.combo.view.DefComboFlayView;

public class ComboFadeListener extends AnimatorListenerAdapter {
    public final DefComboFlayView flyView;

    public ComboFadeListener(DefComboFlayView comboFlayView) {
        this.flyView = comboFlayView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ViewParent parent = this.flyView.getParent();
        // The parent is checked, so a view that is already detached is skipped without an error.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this.flyView);
        }
        ComboFlyView.RemovedListener removedListener = this.flyView.removedListener;
        if (removedListener != null) {
            // With ComboRemovedListener, this drops the shower's map entry, which frees the user
            // and gift pair for a new view.
            removedListener.onRemoved(this.flyView.getViewIdentifier());
        }
    }
}
