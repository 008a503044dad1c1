/*
 * Dismisses the countdown view by removing it from the activity window's decor view; a null view,
 * or one with no parent, makes dismiss do nothing.
 */
package app.audio.recorder.ui.countdown;

import android.app.Activity;
import android.view.ViewGroup;

import com.brivotec.audio.recorder.ui.countdown.DefaultCountDownView;

public class CountDownOverlay extends OverlayDismisser {
    public DefaultCountDownView countDownView;
    public Activity activity;

    public CountDownOverlay(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        if (this.countDownView != null) {
            if (this.countDownView.getParent() != null) {
                ((ViewGroup) this.activity.getWindow().getDecorView()).removeView(this.countDownView);
            }
        }
    }
}
