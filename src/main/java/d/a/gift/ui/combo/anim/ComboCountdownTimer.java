/*
 * Drives a combo view's countdown. Each tick sets the progress to the share of time left. When
 * time runs out, it hides the view and, if a dismiss listener is set, posts a GiftBalanceChecker
 * for the dialog's current gift request on the default EventBus.
 */
package d.a.gift.ui.combo.anim;

import android.os.CountDownTimer;
import android.view.View;

import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.gift.sdk.combo.view.ComboView;

import app.gift.ui.ComboViewListener;
import app.gift.check.GiftBalanceChecker;
import app.gift.send.GiftSendParams;

import org.greenrobot.eventbus.EventBus;
public class ComboCountdownTimer extends CountDownTimer {
    public final ComboView comboView;

    @Override
    public void onTick(long millisUntilFinished) {
        ComboView comboView = this.comboView;
        // For example, 1500 ms left of a countdownDuration of 3000 gives 50 percent. A
        // countdownDuration of zero yields Infinity or NaN rather than an exception. The bar
        // starts at 100 only if countdownDuration equals millisInFuture.
        comboView.countdownProgress.setPercent((((float) millisUntilFinished) * 100.0f) / ((float) comboView.countdownDuration));
    }

    public ComboCountdownTimer(ComboView comboView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.comboView = comboView;
    }

    @Override
    public void onFinish() {
        // Hiding the view comes first, so it disappears even when no dismiss listener is set.
        this.comboView.setVisibility(View.GONE);
        ComboView.DismissListener dismissListener = this.comboView.dismissListener;
        if (dismissListener != null) {
            // The dismiss listener must be a ComboViewListener, or this cast throws.
            GiftsDialogFragment dialog = ((ComboViewListener) dismissListener).fragment;
            EventBus b = EventBus.getDefault();
            GiftSendParams giftSendParams = dialog.currentGiftRequest;
            // Uses the fragment's current request as it is at finish time, not as it was when the
            // countdown started.
            b.post(new GiftBalanceChecker(giftSendParams));
        }
    }
}
