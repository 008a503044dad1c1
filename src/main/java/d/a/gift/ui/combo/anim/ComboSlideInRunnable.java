/*
 * Slides a combo fly view in from the left edge of its own width and makes it visible.
 */
package d.a.gift.ui.combo.anim;

import android.view.View;
import android.widget.LinearLayout;

import com.brivotec.gift.sdk.combo.view.DefComboFlayView;

public final class ComboSlideInRunnable implements Runnable {
    public final DefComboFlayView flyView;

    public ComboSlideInRunnable(DefComboFlayView defComboFlayView) {
        this.flyView = defComboFlayView;
    }

    @Override
    public final void run() {
        // DefComboFlayView is a LinearLayout, so the view can be handled here through that type.
        LinearLayout linearLayout = this.flyView;
        // The offset uses the measured width. Before layout the width is 0, and the view then
        // appears in place without sliding.
        linearLayout.setTranslationX((float) (-linearLayout.getWidth()));
        this.flyView.setVisibility(View.VISIBLE);
        // Moves the view back to its laid-out position over 300ms.
        this.flyView.animate().translationX(0.0f).setDuration(300).start();
    }
}
