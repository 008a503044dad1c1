/*
 * Starts the fly view's own animator set, which must already exist, or this throws
 * NullPointerException.
 */
package d.a.gift.ui.combo.anim;

import com.brivotec.gift.sdk.combo.view.DefComboFlayView;

public final class ComboStartRunnable implements Runnable {
    public final DefComboFlayView flyView;

    public ComboStartRunnable(DefComboFlayView defComboFlayView) {
        this.flyView = defComboFlayView;
    }

    @Override
    public final void run() {
        this.flyView.animatorSet.start();
    }
}
