/*
 * Starts the fade-out of a combo fly view, after which ComboFadeListener removes it.
 */
package d.a.gift.ui.combo.anim;

import com.brivotec.gift.sdk.combo.view.DefComboFlayView;

import app.parser.AppUtils;

public final class ComboFadeOutRunnable implements Runnable {
    public final DefComboFlayView flyView;

    public ComboFadeOutRunnable(DefComboFlayView defComboFlayView) {
        this.flyView = defComboFlayView;
    }

    @Override
    public final void run() {
        DefComboFlayView defComboFlayView = this.flyView;
        int i = DefComboFlayView.DEFAULT_VALUE;
        // Moves the view up by 10dp while it fades to fully transparent over 200ms. A view
        // property animation starts on its own, without a start call.
        defComboFlayView.animate().translationY((float) (-AppUtils.dpToPx(10.0f))).alpha(0.0f).setDuration(200).setListener(new ComboFadeListener(this.flyView));
    }
}
